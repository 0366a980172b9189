// Stand-in for Google Maps' Marker: one marker on the map, as added.
package markers;

import com.google.android.gms.maps.model.LatLng;

import mapkit.MarkerIcon;

public class MarkerRef {
	public final String title;
	public final LatLng position;
	public final MarkerIcon icon;
	public final boolean visible;

	public MarkerRef(String title, LatLng position, MarkerIcon icon, boolean visible) {
		this.title = title;
		this.position = position;
		this.icon = icon;
		this.visible = visible;
	}
}
