/*
 * Plain measurement row, filled by direct field writes, that a PropertyHolder consumer reads by
 * index. Index 0 is the time string under "Cas_mereni", and indexes 1 to 3 are the level, outflow
 * and temperature doubles. getPropertyCount, getPropertyInfo and getProperty must keep the same
 * four indexes.
 */
package app.model;

import properties.Descriptor;
import properties.PropertyHolder;

import java.io.Serializable;

public final class MeasurementRecord implements PropertyHolder, Serializable {
    public String time;
    public double level;
    public double outflow;
    public double temperature;

    @Override
    public final int getPropertyCount() {
        return 4;
    }

    @Override
    public final void setProperty(int index, Object value) {
    }

    /**
     * Indexes outside 0 to 3 return before the name is set, so the caller's descriptor keeps its
     * previous contents.
     */
    @Override
    public final void getPropertyInfo(int index, Descriptor descriptor) {
        String str;
        if (index != 0) {
            if (index == 1) {
                descriptor.type = Double.class;
                str = "Hladina";
            } else if (index == 2) {
                descriptor.type = Double.class;
                str = "Odtok";
            } else if (index != 3) {
                return;
            } else {
                descriptor.type = Double.class;
                str = "Teplota";
            }
            descriptor.name = str;
            return;
        }
        descriptor.type = Descriptor.STRING_TYPE;
        descriptor.name = "Cas_mereni";
    }

    /**
     * The primitive doubles are autoboxed to Double on return; indexes outside 0 to 3 give null.
     */
    @Override
    public final Object getProperty(int index) {
        if (index != 0) {
            if (index == 1) {
                return this.level;
            }
            if (index == 2) {
                return this.outflow;
            }
            if (index != 3) {
                return null;
            }
            return this.temperature;
        }
        return this.time;
    }
}
