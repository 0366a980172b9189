// Stand-in for Google Maps' OnMapReadyCallback under its readable name.
package mapkit;

import mapcore.MapController;

public interface MapReadyListener extends x1.d_2 {
	void onMapReady(MapController map);

	@Override
	default void a(d1.m_2 map) {
		onMapReady((MapController) map);
	}
}
