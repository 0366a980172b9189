/*
 * Runs one deferred step for a map fragment when taken from the map view's queue. Kind 18 requests
 * the map asynchronously and hands it to a MapReadyCallback for the fragment; other kinds do
 * nothing.
 */
package posts;

import app.nad.listeners.ListMapFragment;
import app.nad.listeners.MapReadyCallback;

/**
 * Posted to the fragment's map view; kind 18 asks the view for its map.
 */
public class PostedAction implements Runnable {
	public final int kind;
	public final ListMapFragment fragment;

	public PostedAction(int kind, ListMapFragment fragment) {
		this.kind = kind;
		this.fragment = fragment;
	}

	@Override
	public final void run() {
		switch (kind) {
			case 18:
				// fragment.mapView must exist when this runs. The map reaches the callback later,
				// not this action.
				fragment.mapView.getMapAsync(new MapReadyCallback(fragment));
				break;
		}
	}
}
