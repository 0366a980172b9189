// Stand-in for Google Maps' LatLngBounds.Builder under its readable name (z1.b_2).
package markers;

import com.google.android.gms.maps.model.LatLng;

public class BoundsBuilder extends z1.b_2 {
	public void include(LatLng point) {
		b(point);
	}
}
