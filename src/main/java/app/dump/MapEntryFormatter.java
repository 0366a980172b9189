/*
 * Turns one map entry, whose key must be a NameKey, into an indented line "  name = value"; the
 * shared INSTANCE acts as a one-argument function, and byte-array values are spelled out element
 * by element instead of the default array text.
 */
package app.dump;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Formats one map entry as "  name = value"; byte arrays are written element by element.
 */
public final class MapEntryFormatter extends Lambda implements Function1 {

    public static final MapEntryFormatter INSTANCE = new MapEntryFormatter(1);

    public MapEntryFormatter(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object o) {
        Map.Entry entry = (Map.Entry) o;
        Intrinsics.checkNotNullParameter(entry, "entry");
        String valueString;
        Object value = entry.getValue();
        if (value instanceof byte[]) {
            byte[] bytes = (byte[]) value;
            StringBuilder builder = new StringBuilder();
            builder.append("[");
            int count = 0;
            for (byte b : bytes) {
                // The count only gates the separator: bytes {1, -2} give "[1, -2]", and an empty
                // array gives "[]".
                if (++count > 1) {
                    builder.append(", ");
                }
                builder.append(String.valueOf(b));
            }
            builder.append("]");
            valueString = builder.toString();
            Intrinsics.checkNotNullExpressionValue(valueString, "toString(...)");
        } else {
            valueString = String.valueOf(entry.getValue());
        }
        // The key cast throws ClassCastException for any key that is not a NameKey.
        return "  " + ((NameKey) entry.getKey()).name + " = " + valueString;
    }
}
