// Stand-in for Google Maps' BitmapDescriptorFactory (icons.IconFactory does the work).
package a;

import android.graphics.Bitmap;

public final class a_2 {
	public static x1.a_2 m(Bitmap bitmap) {
		return icons.IconFactory.fromBitmap(bitmap);
	}
}
