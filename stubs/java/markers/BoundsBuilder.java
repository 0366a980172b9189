// Stand-in for Google Maps' LatLngBounds.Builder: the smallest box holding every point included.
package markers;

import com.google.android.gms.maps.model.LatLng;

public class BoundsBuilder {
	public double south = 90, west = 180, north = -90, east = -180;

	public void include(LatLng point) {
		south = Math.min(south, point.latitude);
		north = Math.max(north, point.latitude);
		// Ignores the antimeridian wrap Google Maps handles.
		west = Math.min(west, point.longitude);
		east = Math.max(east, point.longitude);
	}
}
