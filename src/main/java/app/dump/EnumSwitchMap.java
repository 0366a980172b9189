/*
 * Builds, once at class load, a lookup table from ordinal positions to the case numbers 1 to 9, so
 * code can switch on small fixed integers.
 */
package app.dump;

import enums.EnumValues;

/**
 * Maps enum ordinals to the case numbers used in switch statements.
 */
public abstract class EnumSwitchMap {
    public static final int[] ordinalToCode;

    static {
        // Sized from EnumValues.values(9); slots never written stay 0, and only NoSuchFieldError
        // is caught, so an array shorter than nine would fail class initialisation.
        int[] codes = new int[EnumValues.values(9).length];
        ordinalToCode = codes;
        try {
            codes[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalToCode[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            // Ordinal 6 takes code 3, which pushes ordinals 2 to 5 to codes 4 to 7.
            ordinalToCode[6] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalToCode[2] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalToCode[3] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalToCode[4] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalToCode[5] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalToCode[7] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalToCode[8] = 9;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
