// Stand-in for Google Maps' CameraUpdateFactory and CameraUpdate: where an update puts the camera,
// a target at a zoom or a box to fit.
package mapcore;

import com.google.android.gms.maps.model.LatLng;

import markers.BoundsBuilder;

public final class CameraUpdate {
	public final LatLng target;
	public final float zoom;
	public final LatLng southwest, northeast;

	private CameraUpdate(LatLng target, float zoom, LatLng southwest, LatLng northeast) {
		this.target = target;
		this.zoom = zoom;
		this.southwest = southwest;
		this.northeast = northeast;
	}

	public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
		return new CameraUpdate(target, zoom, null, null);
	}

	/** Fits the box of the built bounds. */
	public static CameraUpdate newLatLngBounds(BoundsBuilder bounds) {
		// Takes the builder, no padding; Google Maps takes LatLngBounds and a pixel padding.
		return new CameraUpdate(null, 0, new LatLng(bounds.south, bounds.west), new LatLng(bounds.north, bounds.east));
	}
}
