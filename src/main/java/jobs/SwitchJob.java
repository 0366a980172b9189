package jobs;

import H2.u0_2;

import app.nad.listeners.ListMapFragment;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

/**
 * Posted after the markers are added; kinds 3 (StationsMapFragment) and 4 (StationMapFragment) fit
 * the camera to the markers' bounds, which already hold the points.
 */
public class SwitchJob implements Runnable {
	public final ListMapFragment fragment;
	public final z1.b_2 bounds;
	public final int kind;

	public SwitchJob(ListMapFragment fragment, List<LatLng> points, z1.b_2 bounds, int kind) {
		this.fragment = fragment;
		this.bounds = bounds;
		this.kind = kind;
	}

	@Override
	public final void run() {
		switch (kind) {
			case 3:
			case 4:
				fragment.googleMap.N(u0_2.n(bounds));
				break;
		}
	}
}
