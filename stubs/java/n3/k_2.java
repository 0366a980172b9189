// Stand-in for Picasso's LRU map behind its memory cache (sized in bytes).
package n3;

import android.util.LruCache;

public class k_2 extends LruCache<String, l_2> {
	public k_2(int maxBytes) {
		super(maxBytes);
	}

	@Override
	protected int sizeOf(String key, l_2 value) {
		return value.a.getAllocationByteCount();
	}
}
