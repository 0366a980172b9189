// Stand-in for kotlin's parameter null check under its other readable names.
package checks;

public final class Preconditions extends M3.Preconditions {
	public static void requireArgument(String parameter, Object value) {
		checkNotNull(parameter, value);
	}
}
