// Stand-in for androidx ResourcesCompat's static ThreadLocal (only read by the code).
package F;

public final class o_2 {
	public static final ThreadLocal a = new ThreadLocal();
}
