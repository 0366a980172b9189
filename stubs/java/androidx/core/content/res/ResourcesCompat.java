// Stand-in for androidx ResourcesCompat's static ThreadLocal (only read by the code).
package androidx.core.content.res;

public final class ResourcesCompat {
	public static final ThreadLocal tempTypedValue = new ThreadLocal();
}
