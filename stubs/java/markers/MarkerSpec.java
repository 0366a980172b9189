// Stand-in for Google Maps' MarkerOptions.
package markers;

import com.google.android.gms.maps.model.LatLng;

import mapkit.MarkerIcon;

public class MarkerSpec {
	public LatLng position;
	public MarkerIcon icon;
	public String title;
	public boolean visible = true;
}
