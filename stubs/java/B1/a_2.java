// Stand-in for Picasso's memory cache: an LRU of bitmaps sized to a seventh of the heap.
package B1;

import android.content.Context;

public class a_2 {
	public final n3.k_2 p = new n3.k_2((int) Math.min(Runtime.getRuntime().maxMemory() / 7, Integer.MAX_VALUE));

	public a_2(Context context) {
	}
}
