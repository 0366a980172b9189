// Stand-in for Google Maps' OnMapReadyCallback.
package mapkit;

import mapcore.MapController;

public interface MapReadyListener {
	void onMapReady(MapController map);
}
