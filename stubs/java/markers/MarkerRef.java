// Stand-in for Google Maps' Marker: one marker on the map, as added.
package markers;

import com.google.android.gms.maps.model.LatLng;

public class MarkerRef extends z1.c_2 {
	public final String title;
	public final LatLng position;
	public final x1.a_2 icon;
	public final boolean visible;

	public MarkerRef(String title, LatLng position, x1.a_2 icon, boolean visible) {
		this.title = title;
		this.position = position;
		this.icon = icon;
		this.visible = visible;
	}
}
