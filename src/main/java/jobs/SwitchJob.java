/*
 * Moves the map camera so the markers' bounds fill the view, when the job is taken from the post
 * queue.
 */
package jobs;

import app.nad.listeners.ListMapFragment;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import mapcore.CameraUpdate;

import markers.BoundsBuilder;

/**
 * Posted after the markers are added; kinds 3 (StationsMapFragment) and 4 (StationMapFragment) fit
 * the camera to the markers' bounds, which already hold the points.
 */
public class SwitchJob implements Runnable {
	public final ListMapFragment fragment;
	public final BoundsBuilder bounds;
	public final int kind;

	public SwitchJob(ListMapFragment fragment, List<LatLng> points, BoundsBuilder bounds, int kind) {
		this.fragment = fragment;
		this.bounds = bounds;
		this.kind = kind;
	}

	@Override
	public final void run() {
		// Other kinds do nothing. fragment.googleMap must be set before the job runs.
		switch (kind) {
			case 3:
			case 4:
				fragment.googleMap.moveCamera(CameraUpdate.newLatLngBounds(bounds));
				break;
		}
	}
}
