/*
 * Groups a station's identifiers with sixteen FlowCommand settings and exposes them to
 * property-based readers by index. Indexes 0 to 2 carry deviceId, userId and stationId as string,
 * string and integer. Indexes 3 to 18 each carry a FlowCommand under its own name. Field
 * declaration order does not match index order: outflow100 is declared first but sits at index 12.
 * So the two switches, not the fields, define the layout.
 */
package app.model;

import properties.Descriptor;
import properties.PropertyHolder;

public final class StationConfig implements PropertyHolder {
    /**
     * Index 12, property "Q_100". Like every FlowCommand field here it may stay null, and
     * getProperty then returns null for its index.
     */
    public FlowCommand outflow100;
    /**
     * Indexes 13 to 15, properties "VS1" to "VS3".
     */
    public FlowCommand volume1;
    public FlowCommand volume2;
    public FlowCommand volume3;
    /**
     * Indexes 16 to 18, properties "Q1" to "Q3".
     */
    public FlowCommand flow1;
    public FlowCommand flow2;
    public FlowCommand flow3;
    public String deviceId;
    public String userId;
    public int stationId;
    /**
     * Indexes 3 to 7 run maxVolume, overflowVolume, crownValue, reserveVolume, steadyVolume;
     * indexes 8 to 11 run outflowA, outflow1, outflow5, outflow20.
     */
    public FlowCommand maxVolume;
    public FlowCommand overflowVolume;
    public FlowCommand crownValue;
    public FlowCommand reserveVolume;
    public FlowCommand steadyVolume;
    public FlowCommand outflowA;
    public FlowCommand outflow1;
    public FlowCommand outflow5;
    public FlowCommand outflow20;

    /**
     * Must equal the number of cases, 0 to 18, in both switches. Raising it without adding cases
     * makes the extra indexes return null and leave the descriptor untouched.
     */
    @Override
    public final int getPropertyCount() {
        return 19;
    }

    @Override
    public final void setProperty(int index, Object value) {
    }

    /**
     * Fills type and name for one index; an index outside 0 to 18 returns before the name is set,
     * leaving the descriptor as passed.
     */
    @Override
    public final void getPropertyInfo(int index, Descriptor descriptor) {
        String str;
        switch (index) {
            case 0:
                descriptor.type = Descriptor.STRING_TYPE;
                str = "DEVICE_ID";
                break;
            case 1:
                descriptor.type = Descriptor.STRING_TYPE;
                str = "USER_ID";
                break;
            case 2:
                descriptor.type = Descriptor.INTEGER_TYPE;
                str = "STANICE_ID";
                break;
            case 3:
                // Nested entries report FlowCommand.class as their type, so a reader learns the
                // slot holds another PropertyHolder rather than a scalar.
                descriptor.type = FlowCommand.class;
                str = "VS_MAX";
                break;
            case 4:
                descriptor.type = FlowCommand.class;
                str = "VS_PRELIV";
                break;
            case 5:
                descriptor.type = FlowCommand.class;
                str = "VS_KORUNA";
                break;
            case 6:
                descriptor.type = FlowCommand.class;
                str = "VS_ZASOB";
                break;
            case 7:
                descriptor.type = FlowCommand.class;
                str = "VS_STALA";
                break;
            case 8:
                descriptor.type = FlowCommand.class;
                str = "Q_A";
                break;
            case 9:
                descriptor.type = FlowCommand.class;
                str = "Q_1";
                break;
            case 10:
                descriptor.type = FlowCommand.class;
                str = "Q_5";
                break;
            case 11:
                descriptor.type = FlowCommand.class;
                str = "Q_20";
                break;
            case 12:
                descriptor.type = FlowCommand.class;
                str = "Q_100";
                break;
            case 13:
                descriptor.type = FlowCommand.class;
                str = "VS1";
                break;
            case 14:
                descriptor.type = FlowCommand.class;
                str = "VS2";
                break;
            case 15:
                descriptor.type = FlowCommand.class;
                str = "VS3";
                break;
            case 16:
                descriptor.type = FlowCommand.class;
                str = "Q1";
                break;
            case 17:
                descriptor.type = FlowCommand.class;
                str = "Q2";
                break;
            case 18:
                descriptor.type = FlowCommand.class;
                str = "Q3";
                break;
            default:
                return;
        }
        descriptor.name = str;
    }

    /**
     * Returns the field for an index with the same mapping as getPropertyInfo; stationId is boxed,
     * and indexes outside 0 to 18 yield null.
     */
    @Override
    public final Object getProperty(int index) {
        switch (index) {
            case 0:
                return this.deviceId;
            case 1:
                return this.userId;
            case 2:
                return Integer.valueOf(this.stationId);
            case 3:
                return this.maxVolume;
            case 4:
                return this.overflowVolume;
            case 5:
                return this.crownValue;
            case 6:
                return this.reserveVolume;
            case 7:
                return this.steadyVolume;
            case 8:
                return this.outflowA;
            case 9:
                return this.outflow1;
            case 10:
                return this.outflow5;
            case 11:
                return this.outflow20;
            case 12:
                return this.outflow100;
            case 13:
                return this.volume1;
            case 14:
                return this.volume2;
            case 15:
                return this.volume3;
            case 16:
                return this.flow1;
            case 17:
                return this.flow2;
            case 18:
                return this.flow3;
            default:
                return null;
        }
    }
}
