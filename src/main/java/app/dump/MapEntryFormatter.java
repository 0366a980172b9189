package app.dump;

import L3.l_2;

import M3.h_2;
import M3.i;

import java.util.Map;

/**
 * Formats one map entry as "  name = value"; byte arrays are written element by element.
 */
public final class MapEntryFormatter extends i implements l_2 {

    public static final MapEntryFormatter INSTANCE = new MapEntryFormatter(1);

    public MapEntryFormatter(int arity) {
        super(arity);
    }

    @Override
    public final Object h(Object o) {
        Map.Entry entry = (Map.Entry) o;
        h_2.e("entry", entry);
        String valueString;
        Object value = entry.getValue();
        // Byte arrays are printed element by element, e.g. {1, -2} gives "[1, -2]" and an empty
        // array gives "[]". Any other value goes through String.valueOf.
        if (value instanceof byte[]) {
            byte[] bytes = (byte[]) value;
            StringBuilder builder = new StringBuilder();
            builder.append("[");
            int count = 0;
            for (byte b : bytes) {
                if (++count > 1) {
                    builder.append(", ");
                }
                builder.append(String.valueOf(b));
            }
            builder.append("]");
            valueString = builder.toString();
            h_2.d("toString(...)", valueString);
        } else {
            valueString = String.valueOf(entry.getValue());
        }
        // Keys must be NameKey. Any other key type fails this cast.
        return "  " + ((NameKey) entry.getKey()).name + " = " + valueString;
    }
}
