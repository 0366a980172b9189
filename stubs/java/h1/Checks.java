// Stand-in for androidx core's Preconditions.checkNotNull.
package h1;

import java.util.Objects;

public final class Checks {
	public static void checkNotNull(Object value) {
		Objects.requireNonNull(value);
	}
}
