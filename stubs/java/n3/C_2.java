// Stand-in for Picasso's Utils: the shared builder for memory cache keys (main thread only).
package n3;

public class C_2 {
	public static final StringBuilder a = new StringBuilder();
}
