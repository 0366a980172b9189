// Stand-in for Google Maps' BitmapDescriptor under its readable name (x1.a_2).
package mapkit;

import android.graphics.Bitmap;

public class MarkerIcon extends x1.a_2 {
	public MarkerIcon(Bitmap bitmap) {
		super(bitmap);
	}
}
