// Stand-in for Picasso's memory cache entry.
package n3;

import android.graphics.Bitmap;

public class l_2 {
	public final Bitmap a;

	l_2(Bitmap a) {
		this.a = a;
	}
}
