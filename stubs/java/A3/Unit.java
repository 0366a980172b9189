// Stand-in for kotlin.Unit under the name the app was built against.
package A3;

public final class Unit {
	public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
