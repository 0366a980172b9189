// Stand-in for Google Maps' CameraUpdateFactory and CameraUpdate: where an update puts the camera,
// a target at a zoom or a box to fit.
package H2;

import com.google.android.gms.maps.model.LatLng;

public final class u0_2 {
	public final LatLng target;
	public final float zoom;
	public final LatLng southwest, northeast;

	private u0_2(LatLng target, float zoom, LatLng southwest, LatLng northeast) {
		this.target = target;
		this.zoom = zoom;
		this.southwest = southwest;
		this.northeast = northeast;
	}

	public static u0_2 m(LatLng target, float zoom) {
		return new u0_2(target, zoom, null, null);
	}

	/** newLatLngBounds: fits the box of the built bounds. */
	public static u0_2 n(z1.b_2 bounds) {
		return new u0_2(null, 0, new LatLng(bounds.south, bounds.west), new LatLng(bounds.north, bounds.east));
	}
}
