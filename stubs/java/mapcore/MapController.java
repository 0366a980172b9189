// Stand-in for Google Maps' GoogleMap under its readable names (d1.m_2 does the work).
package mapcore;

import loaders.LoaderManager;
import mapbinder.MapProxy;
import mapui.MapSettings;
import markers.MarkerRef;
import markers.MarkerSpec;

public class MapController extends d1.m_2 {
	public final MapProxy delegate = p;

	public static LoaderManager loaderManagerFor(Object owner) {
		return F(owner);
	}

	public void setUp() {
		Z();
	}

	public void configure() {
		a0();
	}

	public void finishSetup() {
		b0();
	}

	public MapSettings getSettings() {
		return I();
	}

	public MarkerRef addMarker(MarkerSpec spec) {
		return f(spec);
	}
}
