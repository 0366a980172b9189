// Stand-in for appcompat's AppCompatDelegate start-up statics (nothing to set up on the platform).
package h;

public class o_2 {
	public static n_2 o;

	public static void k() {
	}
}
