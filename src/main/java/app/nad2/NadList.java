/*
 * Holds a list of model objects built from a nested response map, and serves them through the e_2
 * methods. The kind value given at construction decides two things: which model the two-argument
 * constructor builds, and which name and class c() reports. That constructor walks the top-level
 * elements of a g_2 map and turns each nested g_2 element into a MeasurementRecord, StationInfo or
 * StationConfig, appending it in order; a() and d() then expose the count and each element by
 * index. Every scalar field accepts either an h_2 value, read through its toString, or a plain
 * String or Number.
 */
package app.nad2;

import A4.e_2;
import A4.f_2;
import A4.g_2;
import A4.h_2;

import java.util.Vector;

import app.model.FlowCommand;
import app.model.StationConfig;
import app.model.StationInfo;
import app.model.MeasurementRecord;
import app.model.StationState;

/**
 * Extends the raw Vector, so the add, get and size calls here are Vector's synchronized methods,
 * and elements are held as plain Object whose class depends only on the constructor branch that
 * appended them.
 */
public class NadList extends Vector implements e_2 {
    // 1 = stations, 2 = server notifications, anything else = measurements
    public final int kind;

    /**
     * Creates an empty list of the given kind; nothing is parsed, so it holds elements only if
     * they are added later through the Vector methods.
     */
    public NadList(int i) {
        super();
        this.kind = i;
    }

    private final void reserveSlot(int i, Object obj) {
    }

    private final void releaseSlot(int i, Object obj) {
    }

    private final void touchSlot(int i, Object obj) {
    }

    /**
     * Returns the element count; every kind branch gives the same size(), so an empty list reports
     * 0 whatever its kind.
     */
    @Override
    public final int a() {
        switch (this.kind) {
            case 0:
                return size();
            case 1:
                return size();
            default:
                return size();
        }
    }

    @Override
    public final void b(int i, Object obj) {
        switch (this.kind) {
            case 0:
            default:
        }
    }

    /**
     * Writes a name string into the descriptor's o field and a model class into its r field,
     * depending only on kind; the index argument is not read, so every position of one list gets
     * the same pair.
     */
    @Override
    public final void c(int i, f_2 descriptor) {
        switch (this.kind) {
            // Kind 0 is the measurement list, which the constructor's default branch fills with
            // MeasurementRecord objects.
            case 0:
                descriptor.o = "NAD_Mereni";
                descriptor.r = MeasurementRecord.class;
                return;
            case 1:
                descriptor.o = "NAD_Stanice";
                descriptor.r = StationInfo.class;
                return;
            // Any kind other than 0 and 1 lands here, including 2, the kind the constructor fills
            // with StationConfig objects; the descriptor therefore names StationConfig for 3 and
            // above as well.
            default:
                descriptor.o = "NAD_ServerNotification";
                descriptor.r = StationConfig.class;
                return;
        }
    }

    /**
     * Returns the element at index i through Vector.get for every kind, so an index below 0, or at
     * or past size(), throws ArrayIndexOutOfBoundsException rather than returning null.
     */
    @Override
    public final Object d(int i) {
        switch (this.kind) {
            case 0:
                return get(i);
            case 1:
                return get(i);
            default:
                return get(i);
        }
    }

    // Fills the list from the nested objects of the given response, by kind
    public NadList(g_2 propertyMap, int i) {
        // Starts empty; elements are appended in the order they appear in propertyMap, so list
        // positions follow the response order minus the skipped elements.
        super();
        this.kind = i;
        // Kind 1 builds StationInfo, kind 2 builds StationConfig, and every other value, 0
        // included, reaches the default label and builds MeasurementRecord. Each branch ends only
        // through a return, so control never falls from one label into the next even though no
        // break is written.
        switch (i) {
            default:
                // A null map leaves the list empty rather than throwing.
                if (propertyMap != null) {
                    // The element count comes from the size of the map's r member, read once
                    // before the loop; each index from 0 up to that count minus 1 is then passed
                    // to d.
                    int size = propertyMap.r.size();
                    int i2 = 0;
                    // An index walk written with while(true): i3 is the current index and i2 the
                    // next one, and the else branch returns once i3 reaches size.
                    while (true) {
                        int i3 = i2;
                        if (i3 < size) {
                            Object itemAt = propertyMap.d(i3);
                            // Null elements, and elements whose class is not exactly g_2, are
                            // skipped; getClass().equals also rejects subclasses of g_2. Example:
                            // elements [g_2, a String, null, g_2] yield two records, in their
                            // original order.
                            if (itemAt != null) {
                                if (!itemAt.getClass().equals(g_2.class)) {
                                    // A skipped element still advances the index, which keeps the
                                    // loop finite.
                                    i2 = i3 + 1;
                                } else {
                                    g_2 propertyMap2 = (g_2) propertyMap.d(i3);
                                    // A record is created and appended for every nested g_2
                                    // element, even one with none of the keys below, so such an
                                    // element yields a record holding only the defaults of
                                    // MeasurementRecord.
                                    MeasurementRecord measurementRecord = new MeasurementRecord();
                                    if (propertyMap2 != null) {
                                        // Cas_mereni is copied as text: an h_2 value through its
                                        // toString, a String as it is. A Number or any other type
                                        // leaves time unchanged, and so does a key for which j
                                        // returns false.
                                        if (propertyMap2.j("Cas_mereni")) {
                                            Object obj = propertyMap2.i("Cas_mereni");
                                            if (obj != null && obj.getClass().equals(h_2.class)) {
                                                measurementRecord.time = ((h_2) obj).toString();
                                            } else if (obj instanceof String) {
                                                measurementRecord.time = (String) obj;
                                            }
                                        }
                                        // Hladina becomes level. h_2 text is parsed with
                                        // Double.parseDouble, so text 245.5 gives 245.5, and text
                                        // that is not a number throws NumberFormatException out of
                                        // the constructor. A Number such as Integer 245 widens to
                                        // 245.0, while a plain String is not parsed here and
                                        // leaves level unchanged.
                                        if (propertyMap2.j("Hladina")) {
                                            Object obj2 = propertyMap2.i("Hladina");
                                            if (obj2 != null && obj2.getClass().equals(h_2.class)) {
                                                measurementRecord.level = Double.parseDouble(((h_2) obj2).toString());
                                            } else if (obj2 instanceof Number) {
                                                measurementRecord.level = ((Number) obj2).doubleValue();
                                            }
                                        }
                                        // Odtok fills outflow along the same two paths as Hladina;
                                        // the keys are independent, so a record may carry a level
                                        // without an outflow.
                                        if (propertyMap2.j("Odtok")) {
                                            Object obj3 = propertyMap2.i("Odtok");
                                            if (obj3 != null && obj3.getClass().equals(h_2.class)) {
                                                measurementRecord.outflow = Double.parseDouble(((h_2) obj3).toString());
                                            } else if (obj3 instanceof Number) {
                                                measurementRecord.outflow = ((Number) obj3).doubleValue();
                                            }
                                        }
                                        // Teplota here belongs to the measurement element itself;
                                        // the same key name is read again inside Stav for the
                                        // station state.
                                        if (propertyMap2.j("Teplota")) {
                                            Object obj4 = propertyMap2.i("Teplota");
                                            if (obj4 != null && obj4.getClass().equals(h_2.class)) {
                                                measurementRecord.temperature = Double.parseDouble(((h_2) obj4).toString());
                                            } else if (obj4 instanceof Number) {
                                                measurementRecord.temperature = ((Number) obj4).doubleValue();
                                            }
                                        }
                                    }
                                    // Appended after all four keys are tried, so partially filled
                                    // records still enter the list.
                                    add(measurementRecord);
                                    // Every branch of the loop body must advance the index, or the
                                    // while(true) would spin on the same element.
                                    i2 = i3 + 1;
                                }
                            } else {
                                i2 = i3 + 1;
                            }
                        } else {
                            // Reached when every index has been visited; this return, not a break,
                            // ends the constructor for this kind.
                            return;
                        }
                    }
                } else {
                    // No map given: the list stays empty, and kind alone still decides what c()
                    // reports.
                    return;
                }
            // Stations use the same element walk and filtering as the measurement branch. They
            // build one StationInfo per nested g_2 element, with many more keys and one nested map
            // under Stav.
            case 1:
                if (propertyMap != null) {
                    int size2 = propertyMap.r.size();
                    int i4 = 0;
                    while (true) {
                        int i5 = i4;
                        if (i5 < size2) {
                            Object itemAt2 = propertyMap.d(i5);
                            if (itemAt2 != null) {
                                if (!itemAt2.getClass().equals(g_2.class)) {
                                    i4 = i5 + 1;
                                } else {
                                    g_2 propertyMap3 = (g_2) propertyMap.d(i5);
                                    StationInfo stationInfo = new StationInfo();
                                    if (propertyMap3 != null) {
                                        // ID becomes recordId. h_2 text goes through
                                        // Integer.parseInt, so 17 gives 17 but 17.0 throws
                                        // NumberFormatException. A Number is cut by intValue, so a
                                        // Double 17.9 gives 17.
                                        if (propertyMap3.j("ID")) {
                                            Object obj5 = propertyMap3.i("ID");
                                            if (obj5 != null && obj5.getClass().equals(h_2.class)) {
                                                stationInfo.recordId = Integer.parseInt(((h_2) obj5).toString());
                                            } else if (obj5 instanceof Number) {
                                                stationInfo.recordId = ((Number) obj5).intValue();
                                            }
                                        }
                                        // ID_Oblast becomes oblastId with the same integer rules
                                        // as ID.
                                        if (propertyMap3.j("ID_Oblast")) {
                                            Object obj6 = propertyMap3.i("ID_Oblast");
                                            if (obj6 != null && obj6.getClass().equals(h_2.class)) {
                                                stationInfo.oblastId = Integer.parseInt(((h_2) obj6).toString());
                                            } else if (obj6 instanceof Number) {
                                                stationInfo.oblastId = ((Number) obj6).intValue();
                                            }
                                        }
                                        // The text keys Stanice_nazev, Tok, Oblast_nazev and
                                        // Poznamka fill stationName, flow, areaName and note. Each
                                        // accepts only h_2 or String, so a numeric value leaves
                                        // its field unchanged.
                                        if (propertyMap3.j("Stanice_nazev")) {
                                            Object obj7 = propertyMap3.i("Stanice_nazev");
                                            if (obj7 != null && obj7.getClass().equals(h_2.class)) {
                                                stationInfo.stationName = ((h_2) obj7).toString();
                                            } else if (obj7 instanceof String) {
                                                stationInfo.stationName = (String) obj7;
                                            }
                                        }
                                        // Tok is stored as text in flow, unlike the outflow keys
                                        // below, which are converted to doubles.
                                        if (propertyMap3.j("Tok")) {
                                            Object obj8 = propertyMap3.i("Tok");
                                            if (obj8 != null && obj8.getClass().equals(h_2.class)) {
                                                stationInfo.flow = ((h_2) obj8).toString();
                                            } else if (obj8 instanceof String) {
                                                stationInfo.flow = (String) obj8;
                                            }
                                        }
                                        if (propertyMap3.j("Oblast_nazev")) {
                                            Object obj9 = propertyMap3.i("Oblast_nazev");
                                            if (obj9 != null && obj9.getClass().equals(h_2.class)) {
                                                stationInfo.areaName = ((h_2) obj9).toString();
                                            } else if (obj9 instanceof String) {
                                                stationInfo.areaName = (String) obj9;
                                            }
                                        }
                                        if (propertyMap3.j("Poznamka")) {
                                            Object obj10 = propertyMap3.i("Poznamka");
                                            if (obj10 != null && obj10.getClass().equals(h_2.class)) {
                                                stationInfo.note = ((h_2) obj10).toString();
                                            } else if (obj10 instanceof String) {
                                                stationInfo.note = (String) obj10;
                                            }
                                        }
                                        // The outflow keys SPA1_Odtok through Q100_Odtok each fill
                                        // their matching double field, parsed from h_2 text or
                                        // widened from a Number. A key that is present with a null
                                        // value or a value of another type keeps the field's prior
                                        // value.
                                        if (propertyMap3.j("SPA1_Odtok")) {
                                            Object obj11 = propertyMap3.i("SPA1_Odtok");
                                            if (obj11 != null && obj11.getClass().equals(h_2.class)) {
                                                stationInfo.spa1Outflow = Double.parseDouble(((h_2) obj11).toString());
                                            } else if (obj11 instanceof Number) {
                                                stationInfo.spa1Outflow = ((Number) obj11).doubleValue();
                                            }
                                        }
                                        if (propertyMap3.j("SPA2_Odtok")) {
                                            Object obj12 = propertyMap3.i("SPA2_Odtok");
                                            if (obj12 != null && obj12.getClass().equals(h_2.class)) {
                                                stationInfo.spa2Outflow = Double.parseDouble(((h_2) obj12).toString());
                                            } else if (obj12 instanceof Number) {
                                                stationInfo.spa2Outflow = ((Number) obj12).doubleValue();
                                            }
                                        }
                                        if (propertyMap3.j("SPA3_Odtok")) {
                                            Object obj13 = propertyMap3.i("SPA3_Odtok");
                                            if (obj13 != null && obj13.getClass().equals(h_2.class)) {
                                                stationInfo.spa3Outflow = Double.parseDouble(((h_2) obj13).toString());
                                            } else if (obj13 instanceof Number) {
                                                stationInfo.spa3Outflow = ((Number) obj13).doubleValue();
                                            }
                                        }
                                        // The QA, Q1, Q5, Q20 and Q100 outflows are independent
                                        // keys; an element that lists only Q100_Odtok sets
                                        // q100Outflow and leaves the other four untouched.
                                        if (propertyMap3.j("QA_Odtok")) {
                                            Object obj14 = propertyMap3.i("QA_Odtok");
                                            if (obj14 != null && obj14.getClass().equals(h_2.class)) {
                                                stationInfo.qaOutflow = Double.parseDouble(((h_2) obj14).toString());
                                            } else if (obj14 instanceof Number) {
                                                stationInfo.qaOutflow = ((Number) obj14).doubleValue();
                                            }
                                        }
                                        if (propertyMap3.j("Q1_Odtok")) {
                                            Object obj15 = propertyMap3.i("Q1_Odtok");
                                            if (obj15 != null && obj15.getClass().equals(h_2.class)) {
                                                stationInfo.q1Outflow = Double.parseDouble(((h_2) obj15).toString());
                                            } else if (obj15 instanceof Number) {
                                                stationInfo.q1Outflow = ((Number) obj15).doubleValue();
                                            }
                                        }
                                        if (propertyMap3.j("Q5_Odtok")) {
                                            Object obj16 = propertyMap3.i("Q5_Odtok");
                                            if (obj16 != null && obj16.getClass().equals(h_2.class)) {
                                                stationInfo.q5Outflow = Double.parseDouble(((h_2) obj16).toString());
                                            } else if (obj16 instanceof Number) {
                                                stationInfo.q5Outflow = ((Number) obj16).doubleValue();
                                            }
                                        }
                                        if (propertyMap3.j("Q20_Odtok")) {
                                            Object obj17 = propertyMap3.i("Q20_Odtok");
                                            if (obj17 != null && obj17.getClass().equals(h_2.class)) {
                                                stationInfo.q20Outflow = Double.parseDouble(((h_2) obj17).toString());
                                            } else if (obj17 instanceof Number) {
                                                stationInfo.q20Outflow = ((Number) obj17).doubleValue();
                                            }
                                        }
                                        if (propertyMap3.j("Q100_Odtok")) {
                                            Object obj18 = propertyMap3.i("Q100_Odtok");
                                            if (obj18 != null && obj18.getClass().equals(h_2.class)) {
                                                stationInfo.q100Outflow = Double.parseDouble(((h_2) obj18).toString());
                                            } else if (obj18 instanceof Number) {
                                                stationInfo.q100Outflow = ((Number) obj18).doubleValue();
                                            }
                                        }
                                        // Hladina_max, Hladina_preliv, Koruna, Hladina_stala and
                                        // Hladina_zasob map to maxLevel, spillLevel, crownValue,
                                        // steadyLevel and reserveLevel, with the same double
                                        // conversion.
                                        if (propertyMap3.j("Hladina_max")) {
                                            Object obj19 = propertyMap3.i("Hladina_max");
                                            if (obj19 != null && obj19.getClass().equals(h_2.class)) {
                                                stationInfo.maxLevel = Double.parseDouble(((h_2) obj19).toString());
                                            } else if (obj19 instanceof Number) {
                                                stationInfo.maxLevel = ((Number) obj19).doubleValue();
                                            }
                                        }
                                        if (propertyMap3.j("Hladina_preliv")) {
                                            Object obj20 = propertyMap3.i("Hladina_preliv");
                                            if (obj20 != null && obj20.getClass().equals(h_2.class)) {
                                                stationInfo.spillLevel = Double.parseDouble(((h_2) obj20).toString());
                                            } else if (obj20 instanceof Number) {
                                                stationInfo.spillLevel = ((Number) obj20).doubleValue();
                                            }
                                        }
                                        if (propertyMap3.j("Koruna")) {
                                            Object obj21 = propertyMap3.i("Koruna");
                                            if (obj21 != null && obj21.getClass().equals(h_2.class)) {
                                                stationInfo.crownValue = Double.parseDouble(((h_2) obj21).toString());
                                            } else if (obj21 instanceof Number) {
                                                stationInfo.crownValue = ((Number) obj21).doubleValue();
                                            }
                                        }
                                        if (propertyMap3.j("Hladina_stala")) {
                                            Object obj22 = propertyMap3.i("Hladina_stala");
                                            if (obj22 != null && obj22.getClass().equals(h_2.class)) {
                                                stationInfo.steadyLevel = Double.parseDouble(((h_2) obj22).toString());
                                            } else if (obj22 instanceof Number) {
                                                stationInfo.steadyLevel = ((Number) obj22).doubleValue();
                                            }
                                        }
                                        if (propertyMap3.j("Hladina_zasob")) {
                                            Object obj23 = propertyMap3.i("Hladina_zasob");
                                            if (obj23 != null && obj23.getClass().equals(h_2.class)) {
                                                stationInfo.reserveLevel = Double.parseDouble(((h_2) obj23).toString());
                                            } else if (obj23 instanceof Number) {
                                                stationInfo.reserveLevel = ((Number) obj23).doubleValue();
                                            }
                                        }
                                        // MapLat and MapLon fill latitude and longitude. Text 49.5
                                        // parses to 49.5 and a Number is widened, so both fields
                                        // accept either form from the response.
                                        if (propertyMap3.j("MapLat")) {
                                            Object obj24 = propertyMap3.i("MapLat");
                                            if (obj24 != null && obj24.getClass().equals(h_2.class)) {
                                                stationInfo.latitude = Double.parseDouble(((h_2) obj24).toString());
                                            } else if (obj24 instanceof Number) {
                                                stationInfo.latitude = ((Number) obj24).doubleValue();
                                            }
                                        }
                                        if (propertyMap3.j("MapLon")) {
                                            Object obj25 = propertyMap3.i("MapLon");
                                            if (obj25 != null && obj25.getClass().equals(h_2.class)) {
                                                stationInfo.longitude = Double.parseDouble(((h_2) obj25).toString());
                                            } else if (obj25 instanceof Number) {
                                                stationInfo.longitude = ((Number) obj25).doubleValue();
                                            }
                                        }
                                        // Stav is the one nested map of a station. Unlike the
                                        // scalar keys, its value is cast straight to g_2 with no
                                        // class test, so a present value of another class throws
                                        // ClassCastException. A null value still gives the station
                                        // a StationState holding only its defaults.
                                        if (propertyMap3.j("Stav")) {
                                            g_2 propertyMap4 = (g_2) propertyMap3.i("Stav");
                                            // A StationState is created only when the key is
                                            // present and assigned only in that case; without
                                            // Stav, state keeps whatever StationInfo starts with.
                                            StationState stationState = new StationState();
                                            if (propertyMap4 != null) {
                                                // ID_Stavu becomes stateId with the same integer
                                                // rules as ID above: parseInt for h_2 text,
                                                // truncating intValue for a Number.
                                                if (propertyMap4.j("ID_Stavu")) {
                                                    Object obj26 = propertyMap4.i("ID_Stavu");
                                                    if (obj26 != null && obj26.getClass().equals(h_2.class)) {
                                                        stationState.stateId = Integer.parseInt(((h_2) obj26).toString());
                                                    } else if (obj26 instanceof Number) {
                                                        stationState.stateId = ((Number) obj26).intValue();
                                                    }
                                                }
                                                // Barva is kept as text in color; a numeric value
                                                // leaves color unchanged.
                                                if (propertyMap4.j("Barva")) {
                                                    Object obj27 = propertyMap4.i("Barva");
                                                    if (obj27 != null && obj27.getClass().equals(h_2.class)) {
                                                        stationState.color = ((h_2) obj27).toString();
                                                    } else if (obj27 instanceof String) {
                                                        stationState.color = (String) obj27;
                                                    }
                                                }
                                                // Uhrn_srazek24, Teplota, Objem, Hladina and Odtok
                                                // fill rainfall24h, temperature, volume, level and
                                                // outflow of the state with double conversion.
                                                // Teplota, Hladina and Odtok are the same key names
                                                // a measurement element uses.
                                                if (propertyMap4.j("Uhrn_srazek24")) {
                                                    Object obj28 = propertyMap4.i("Uhrn_srazek24");
                                                    if (obj28 != null && obj28.getClass().equals(h_2.class)) {
                                                        stationState.rainfall24h = Double.parseDouble(((h_2) obj28).toString());
                                                    } else if (obj28 instanceof Number) {
                                                        stationState.rainfall24h = ((Number) obj28).doubleValue();
                                                    }
                                                }
                                                if (propertyMap4.j("Teplota")) {
                                                    Object obj29 = propertyMap4.i("Teplota");
                                                    if (obj29 != null && obj29.getClass().equals(h_2.class)) {
                                                        stationState.temperature = Double.parseDouble(((h_2) obj29).toString());
                                                    } else if (obj29 instanceof Number) {
                                                        stationState.temperature = ((Number) obj29).doubleValue();
                                                    }
                                                }
                                                if (propertyMap4.j("Objem")) {
                                                    Object obj30 = propertyMap4.i("Objem");
                                                    if (obj30 != null && obj30.getClass().equals(h_2.class)) {
                                                        stationState.volume = Double.parseDouble(((h_2) obj30).toString());
                                                    } else if (obj30 instanceof Number) {
                                                        stationState.volume = ((Number) obj30).doubleValue();
                                                    }
                                                }
                                                if (propertyMap4.j("Hladina")) {
                                                    Object obj31 = propertyMap4.i("Hladina");
                                                    if (obj31 != null && obj31.getClass().equals(h_2.class)) {
                                                        stationState.level = Double.parseDouble(((h_2) obj31).toString());
                                                    } else if (obj31 instanceof Number) {
                                                        stationState.level = ((Number) obj31).doubleValue();
                                                    }
                                                }
                                                if (propertyMap4.j("Odtok")) {
                                                    Object obj32 = propertyMap4.i("Odtok");
                                                    if (obj32 != null && obj32.getClass().equals(h_2.class)) {
                                                        stationState.outflow = Double.parseDouble(((h_2) obj32).toString());
                                                    } else if (obj32 instanceof Number) {
                                                        stationState.outflow = ((Number) obj32).doubleValue();
                                                    }
                                                }
                                                // Cas_mereni inside Stav goes to measuredAt of the
                                                // state, separate from the time field of
                                                // MeasurementRecord.
                                                if (propertyMap4.j("Cas_mereni")) {
                                                    Object obj33 = propertyMap4.i("Cas_mereni");
                                                    if (obj33 != null && obj33.getClass().equals(h_2.class)) {
                                                        stationState.measuredAt = ((h_2) obj33).toString();
                                                    } else if (obj33 instanceof String) {
                                                        stationState.measuredAt = (String) obj33;
                                                    }
                                                }
                                            }
                                            // Assigned after all state keys are tried, so the
                                            // state is attached even when none of them is present.
                                            stationInfo.state = stationState;
                                        }
                                    }
                                    // One StationInfo is appended per nested g_2 element,
                                    // including one with no recognised keys.
                                    add(stationInfo);
                                    i4 = i5 + 1;
                                }
                            } else {
                                i4 = i5 + 1;
                            }
                        } else {
                            // All indices visited; this return keeps control from falling into the
                            // case 2 label.
                            return;
                        }
                    }
                } else {
                    return;
                }
            // Server notifications use the same walk and skip rules. They produce StationConfig
            // elements with three scalar keys and a set of nested command maps.
            case 2:
                if (propertyMap != null) {
                    // The loop bound is read once from the r member of the map before the first
                    // element is taken.
                    int size3 = propertyMap.r.size();
                    int i6 = 0;
                    while (true) {
                        int i7 = i6;
                        if (i7 < size3) {
                            Object itemAt3 = propertyMap.d(i7);
                            if (itemAt3 != null) {
                                if (!itemAt3.getClass().equals(g_2.class)) {
                                    i6 = i7 + 1;
                                } else {
                                    g_2 propertyMap5 = (g_2) propertyMap.d(i7);
                                    StationConfig stationConfig = new StationConfig();
                                    if (propertyMap5 != null) {
                                        // DEVICE_ID and USER_ID are kept as text, so a numeric
                                        // value for either leaves the field unchanged, unlike
                                        // STANICE_ID below, which accepts a Number.
                                        if (propertyMap5.j("DEVICE_ID")) {
                                            Object obj34 = propertyMap5.i("DEVICE_ID");
                                            if (obj34 != null && obj34.getClass().equals(h_2.class)) {
                                                stationConfig.deviceId = ((h_2) obj34).toString();
                                            } else if (obj34 instanceof String) {
                                                stationConfig.deviceId = (String) obj34;
                                            }
                                        }
                                        if (propertyMap5.j("USER_ID")) {
                                            Object obj35 = propertyMap5.i("USER_ID");
                                            if (obj35 != null && obj35.getClass().equals(h_2.class)) {
                                                stationConfig.userId = ((h_2) obj35).toString();
                                            } else if (obj35 instanceof String) {
                                                stationConfig.userId = (String) obj35;
                                            }
                                        }
                                        // STANICE_ID becomes stationId by Integer.parseInt on h_2
                                        // text or intValue on a Number, so text 305 gives 305 and
                                        // a Double 305.6 gives 305.
                                        if (propertyMap5.j("STANICE_ID")) {
                                            Object obj36 = propertyMap5.i("STANICE_ID");
                                            if (obj36 != null && obj36.getClass().equals(h_2.class)) {
                                                stationConfig.stationId = Integer.parseInt(((h_2) obj36).toString());
                                            } else if (obj36 instanceof Number) {
                                                stationConfig.stationId = ((Number) obj36).intValue();
                                            }
                                        }
                                        // Each remaining key wraps its value in a new FlowCommand
                                        // built from that value cast to g_2. The cast has no class
                                        // test, so a present value of another class throws
                                        // ClassCastException, and a null value reaches the
                                        // FlowCommand constructor as null.
                                        if (propertyMap5.j("VS_MAX")) {
                                            stationConfig.maxVolume = new FlowCommand((g_2) propertyMap5.i("VS_MAX"));
                                        }
                                        if (propertyMap5.j("VS_PRELIV")) {
                                            stationConfig.overflowVolume = new FlowCommand((g_2) propertyMap5.i("VS_PRELIV"));
                                        }
                                        if (propertyMap5.j("VS_KORUNA")) {
                                            stationConfig.crownValue = new FlowCommand((g_2) propertyMap5.i("VS_KORUNA"));
                                        }
                                        if (propertyMap5.j("VS_ZASOB")) {
                                            stationConfig.reserveVolume = new FlowCommand((g_2) propertyMap5.i("VS_ZASOB"));
                                        }
                                        if (propertyMap5.j("VS_STALA")) {
                                            stationConfig.steadyVolume = new FlowCommand((g_2) propertyMap5.i("VS_STALA"));
                                        }
                                        // Q_A to Q_100 fill outflowA to outflow100; a key for
                                        // which j returns false leaves its field as StationConfig
                                        // sets it.
                                        if (propertyMap5.j("Q_A")) {
                                            stationConfig.outflowA = new FlowCommand((g_2) propertyMap5.i("Q_A"));
                                        }
                                        if (propertyMap5.j("Q_1")) {
                                            stationConfig.outflow1 = new FlowCommand((g_2) propertyMap5.i("Q_1"));
                                        }
                                        if (propertyMap5.j("Q_5")) {
                                            stationConfig.outflow5 = new FlowCommand((g_2) propertyMap5.i("Q_5"));
                                        }
                                        if (propertyMap5.j("Q_20")) {
                                            stationConfig.outflow20 = new FlowCommand((g_2) propertyMap5.i("Q_20"));
                                        }
                                        if (propertyMap5.j("Q_100")) {
                                            stationConfig.outflow100 = new FlowCommand((g_2) propertyMap5.i("Q_100"));
                                        }
                                        // Q1, Q2, Q3 and VS1, VS2, VS3 are keys distinct from Q_1
                                        // and the VS_ keys above, and they fill flow1 to flow3 and
                                        // volume1 to volume3.
                                        if (propertyMap5.j("Q1")) {
                                            stationConfig.flow1 = new FlowCommand((g_2) propertyMap5.i("Q1"));
                                        }
                                        if (propertyMap5.j("Q2")) {
                                            stationConfig.flow2 = new FlowCommand((g_2) propertyMap5.i("Q2"));
                                        }
                                        if (propertyMap5.j("Q3")) {
                                            stationConfig.flow3 = new FlowCommand((g_2) propertyMap5.i("Q3"));
                                        }
                                        if (propertyMap5.j("VS1")) {
                                            stationConfig.volume1 = new FlowCommand((g_2) propertyMap5.i("VS1"));
                                        }
                                        if (propertyMap5.j("VS2")) {
                                            stationConfig.volume2 = new FlowCommand((g_2) propertyMap5.i("VS2"));
                                        }
                                        if (propertyMap5.j("VS3")) {
                                            stationConfig.volume3 = new FlowCommand((g_2) propertyMap5.i("VS3"));
                                        }
                                    }
                                    // Appended after every key is tried, one StationConfig per
                                    // nested g_2 element, whatever keys it holds.
                                    add(stationConfig);
                                    i6 = i7 + 1;
                                }
                            } else {
                                i6 = i7 + 1;
                            }
                        } else {
                            // Last branch: returning here, or at the null check below, ends the
                            // constructor.
                            return;
                        }
                    }
                } else {
                    return;
                }
        }
    }
}
