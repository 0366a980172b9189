// Stand-in for Google Maps' MarkerOptions: o position, r icon, p title, w visible.
package z1;

import com.google.android.gms.maps.model.LatLng;

public class d_2 {
	public LatLng o;
	public x1.a_2 r;
	public String p;
	public boolean w = true;
}
