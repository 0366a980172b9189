/*
 * Holds one flow command's value, direction and sent flag, filled from a PropertyMap and exposed
 * again by index through PropertyHolder. The constructor copies each of the three keys only when
 * present. It accepts either a parsed primitive, whose text is parsed, or an object that already
 * has the right type. getPropertyInfo and getProperty then describe and return the same fields
 * under indexes 0 to 2.
 */
package app.model;

import properties.Descriptor;
import properties.PropertyHolder;
import properties.PropertyMap;
import properties.RawValue;

public final class FlowCommand implements PropertyHolder {
    /**
     * Stays 0 when the "Direction" key is absent or its value is neither a parsed primitive nor a
     * Number.
     */
    public int direction;
    public boolean sent;
    /**
     * Boxed so that null can mean no usable "Value" was supplied; getProperty returns this null as
     * is.
     */
    public Double value;

    /**
     * A null map leaves all fields at their defaults: value null, direction 0, sent false.
     */
    public FlowCommand(PropertyMap propertyMap) {
        if (propertyMap != null) {
            if (propertyMap.hasProperty("Value")) {
                Object rawValue = propertyMap.getProperty("Value");
                // Only an exact parsed primitive (h_2) matches, not a subclass. Its text is parsed, so a
                // malformed number throws NumberFormatException.
                if (rawValue != null && rawValue.getClass().equals(A4.h_2.class)) {
                    this.value = Double.valueOf(Double.parseDouble(((RawValue) rawValue).toString()));
                } else if (rawValue instanceof Number) {
                    this.value = Double.valueOf(((Number) rawValue).doubleValue());
                }
            }
            if (propertyMap.hasProperty("Direction")) {
                Object rawDirection = propertyMap.getProperty("Direction");
                if (rawDirection != null && rawDirection.getClass().equals(A4.h_2.class)) {
                    // Integer.parseInt rejects decimal text, so "2.5" throws NumberFormatException
                    // rather than truncating.
                    this.direction = Integer.parseInt(((RawValue) rawDirection).toString());
                } else if (rawDirection instanceof Number) {
                    // intValue truncates toward zero, so a Number 2.9 becomes direction 2.
                    this.direction = ((Number) rawDirection).intValue();
                }
            }
            if (propertyMap.hasProperty("Sended")) {
                Object rawSent = propertyMap.getProperty("Sended");
                if (rawSent != null && rawSent.getClass().equals(A4.h_2.class)) {
                    // Boolean.parseBoolean yields true only for "true" in any letter case, so "1"
                    // or "yes" give false. The return only ends the constructor, since this is the
                    // last key read.
                    this.sent = Boolean.parseBoolean(((RawValue) rawSent).toString());
                    return;
                }
                if (rawSent instanceof Boolean) {
                    this.sent = ((Boolean) rawSent).booleanValue();
                }
            }
        }
    }

    @Override
    public final int getPropertyCount() {
        return 3;
    }

    @Override
    public final void setProperty(int index, Object value) {
    }

    @Override
    public final void getPropertyInfo(int index, Descriptor descriptor) {
        String str;
        if (index != 0) {
            if (index == 1) {
                descriptor.type = Descriptor.INTEGER_TYPE;
                str = "Direction";
            } else if (index != 2) {
                return;
            } else {
                descriptor.type = Descriptor.BOOLEAN_TYPE;
                str = "Sended";
            }
            descriptor.name = str;
            return;
        }
        descriptor.type = Double.class;
        descriptor.name = "Value";
    }

    @Override
    public final Object getProperty(int index) {
        if (index != 0) {
            if (index == 1) {
                return Integer.valueOf(this.direction);
            }
            if (index != 2) {
                return null;
            }
            return Boolean.valueOf(this.sent);
        }
        return this.value;
    }
}
