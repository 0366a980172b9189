// Stand-in for Google Maps' BitmapDescriptorFactory.
package icons;

import android.graphics.Bitmap;

import mapkit.MarkerIcon;

public final class IconFactory {
	public static MarkerIcon fromBitmap(Bitmap bitmap) {
		return new MarkerIcon(bitmap);
	}
}
