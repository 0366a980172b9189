// Stand-in for Google Maps' BitmapDescriptor (a marker's icon).
package x1;

import android.graphics.Bitmap;

public class a_2 {
	public final Bitmap bitmap;

	public a_2(Bitmap bitmap) {
		this.bitmap = bitmap;
	}
}
