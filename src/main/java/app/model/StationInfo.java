/*
 * Station record carried three ways: by index through PropertyHolder, by Java serialization and by
 * Android Parcel. Indexes 0 and 1 are integer ids, 2 to 5 are strings, 6 to 20 are doubles, and 21
 * is a nested StationState. writeToParcel writes the fields in that same index order. The property
 * switches, getPropertyCount and the parcel write order all depend on one layout. Adding a field
 * therefore means updating each of them and whatever reads the parcel back.
 */
package app.model;

import properties.Descriptor;
import properties.PropertyHolder;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.CreatorFactory;

import java.io.Serializable;

public final class StationInfo implements PropertyHolder, Serializable, Parcelable {

    /**
     * Android finds this static field by name when recreating a StationInfo from a Parcel; being
     * static, it is not part of the serialized state.
     */
    public static final Creator<StationInfo> CREATOR = new CreatorFactory(10);
    /**
     * Field declaration order differs from index and parcel order: q20Outflow is index 12 and
     * q100Outflow index 13, while recordId is index 0.
     */
    public double q20Outflow;
    public double q100Outflow;
    public double maxLevel;
    public double spillLevel;
    public double steadyLevel;
    public double reserveLevel;
    public double crownValue;
    public double latitude;
    public double longitude;
    /**
     * Nested state at index 21. Java serialization of a StationInfo also writes this object, which
     * works because StationState is Serializable too.
     */
    public StationState state;
    public int recordId;
    public int oblastId;
    public String stationName;
    public String flow;
    public String areaName;
    public String note;
    public double spa1Outflow;
    public double spa2Outflow;
    public double spa3Outflow;
    public double qaOutflow;
    public double q1Outflow;
    public double q5Outflow;

    /**
     * Must stay equal to the 22 cases in getPropertyInfo and getProperty.
     */
    @Override
    public final int getPropertyCount() {
        return 22;
    }

    @Override
    public final void setProperty(int index, Object value) {
    }

    /**
     * Indexes outside 0 to 21 return before descriptor.name is set, so the caller's descriptor
     * keeps its previous contents.
     */
    @Override
    public final void getPropertyInfo(int index, Descriptor descriptor) {
        String str;
        switch (index) {
            case 0:
                descriptor.type = Descriptor.INTEGER_TYPE;
                str = "ID";
                break;
            case 1:
                descriptor.type = Descriptor.INTEGER_TYPE;
                str = "ID_Oblast";
                break;
            case 2:
                descriptor.type = Descriptor.STRING_TYPE;
                str = "Stanice_nazev";
                break;
            case 3:
                descriptor.type = Descriptor.STRING_TYPE;
                str = "Tok";
                break;
            case 4:
                descriptor.type = Descriptor.STRING_TYPE;
                str = "Oblast_nazev";
                break;
            case 5:
                descriptor.type = Descriptor.STRING_TYPE;
                str = "Poznamka";
                break;
            case 6:
                descriptor.type = Double.class;
                str = "SPA1_Odtok";
                break;
            case 7:
                descriptor.type = Double.class;
                str = "SPA2_Odtok";
                break;
            case 8:
                descriptor.type = Double.class;
                str = "SPA3_Odtok";
                break;
            case 9:
                descriptor.type = Double.class;
                str = "QA_Odtok";
                break;
            case 10:
                descriptor.type = Double.class;
                str = "Q1_Odtok";
                break;
            case 11:
                descriptor.type = Double.class;
                str = "Q5_Odtok";
                break;
            case 12:
                descriptor.type = Double.class;
                str = "Q20_Odtok";
                break;
            case 13:
                descriptor.type = Double.class;
                str = "Q100_Odtok";
                break;
            case 14:
                descriptor.type = Double.class;
                str = "Hladina_max";
                break;
            case 15:
                descriptor.type = Double.class;
                str = "Hladina_preliv";
                break;
            case 16:
                descriptor.type = Double.class;
                str = "Koruna";
                break;
            case 17:
                descriptor.type = Double.class;
                str = "Hladina_stala";
                break;
            case 18:
                descriptor.type = Double.class;
                str = "Hladina_zasob";
                break;
            case 19:
                descriptor.type = Double.class;
                str = "MapLat";
                break;
            case 20:
                descriptor.type = Double.class;
                str = "MapLon";
                break;
            case 21:
                // Index 21 reports StationState.class, so a reader treats this slot as a nested
                // holder of its own.
                descriptor.type = StationState.class;
                str = "Stav";
                break;
            default:
                return;
        }
        descriptor.name = str;
    }

    /**
     * Ints and doubles are boxed on return; the strings and state come back as stored and may be
     * null; other indexes give null.
     */
    @Override
    public final Object getProperty(int index) {
        switch (index) {
            case 0:
                return Integer.valueOf(this.recordId);
            case 1:
                return Integer.valueOf(this.oblastId);
            case 2:
                return this.stationName;
            case 3:
                return this.flow;
            case 4:
                return this.areaName;
            case 5:
                return this.note;
            case 6:
                return Double.valueOf(this.spa1Outflow);
            case 7:
                return Double.valueOf(this.spa2Outflow);
            case 8:
                return Double.valueOf(this.spa3Outflow);
            case 9:
                return Double.valueOf(this.qaOutflow);
            case 10:
                return Double.valueOf(this.q1Outflow);
            case 11:
                return Double.valueOf(this.q5Outflow);
            case 12:
                return Double.valueOf(this.q20Outflow);
            case 13:
                return Double.valueOf(this.q100Outflow);
            case 14:
                return Double.valueOf(this.maxLevel);
            case 15:
                return Double.valueOf(this.spillLevel);
            case 16:
                return Double.valueOf(this.crownValue);
            case 17:
                return Double.valueOf(this.steadyLevel);
            case 18:
                return Double.valueOf(this.reserveLevel);
            case 19:
                return Double.valueOf(this.latitude);
            case 20:
                return Double.valueOf(this.longitude);
            case 21:
                return this.state;
            default:
                return null;
        }
    }

    /**
     * 0 means no contents need special handling such as file descriptors. That holds because only
     * ints, strings, doubles and a nested Parcelable are written.
     */
    public final int describeContents() {
        return 0;
    }

    /**
     * Writes fields in property index order, from recordId through longitude. A Parcel holds no
     * field names, so reading back must use the identical order and types. A swapped pair, such as
     * two doubles, would silently exchange values rather than fail.
     */
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.recordId);
        parcel.writeInt(this.oblastId);
        parcel.writeString(this.stationName);
        parcel.writeString(this.flow);
        parcel.writeString(this.areaName);
        parcel.writeString(this.note);
        parcel.writeDouble(this.spa1Outflow);
        parcel.writeDouble(this.spa2Outflow);
        parcel.writeDouble(this.spa3Outflow);
        parcel.writeDouble(this.qaOutflow);
        parcel.writeDouble(this.q1Outflow);
        parcel.writeDouble(this.q5Outflow);
        parcel.writeDouble(this.q20Outflow);
        parcel.writeDouble(this.q100Outflow);
        parcel.writeDouble(this.maxLevel);
        parcel.writeDouble(this.spillLevel);
        parcel.writeDouble(this.crownValue);
        parcel.writeDouble(this.steadyLevel);
        parcel.writeDouble(this.reserveLevel);
        parcel.writeDouble(this.latitude);
        parcel.writeDouble(this.longitude);
        // The state goes last through writeParcelable, which records its class so it can be
        // recreated, then calls StationState.writeToParcel with the same flags.
        parcel.writeParcelable(this.state, flags);
    }
}
