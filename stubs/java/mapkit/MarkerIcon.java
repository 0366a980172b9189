// Stand-in for Google Maps' BitmapDescriptor (a marker's icon).
package mapkit;

import android.graphics.Bitmap;

public class MarkerIcon {
	public final Bitmap bitmap;

	public MarkerIcon(Bitmap bitmap) {
		this.bitmap = bitmap;
	}
}
