// Stand-in for kotlin's parameter null check (Intrinsics.checkNotNullParameter) under a readable name.
package M3;

public class Preconditions extends h_2 {
	public static void checkNotNull(String parameter, Object value) {
		e(parameter, value);
	}
}
