// Stand-in for Picasso's Request.Builder data: priority p (0 = unset) and the image Uri q.
package G2;

public class n_2 {
	public int p;
	public Object q;
}
