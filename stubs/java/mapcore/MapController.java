// Stand-in for Google Maps' GoogleMap (nothing is drawn): keeps the markers, camera, settings and the
// listeners the app hands in; its delegate talks to it as a binder, as the real one does.
package mapcore;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;
import loaders.LoaderManager;
import mapbinder.MapProxy;
import mapkit.InfoWindowClickListener;
import mapkit.ListenerBinder;
import mapui.MapSettings;
import markers.MarkerRef;
import markers.MarkerSpec;
import refresh.RefreshListener;

public class MapController extends Binder {
	static final String DESCRIPTOR = "com.google.android.gms.maps.internal.IGoogleMapDelegate";
	public final MapProxy delegate = new MapProxy(this, DESCRIPTOR, 1);
	public final List<MarkerRef> markers = new ArrayList<>();
	private final MapSettings settings = new MapSettings();
	public CameraUpdate camera;
	public RefreshListener loadedListener;
	public InfoWindowClickListener infoWindowListener;

	public static LoaderManager loaderManagerFor(Object owner) {
		return LoaderManager.of(owner);
	}

	// setUp, configure and finishSetup set up the drawing, of which the stand-in has none.
	public void setUp() {
	}

	public void configure() {
	}

	public void finishSetup() {
	}

	public MapSettings getSettings() {
		return settings;
	}

	public MarkerRef addMarker(MarkerSpec options) {
		MarkerRef marker = new MarkerRef(options.title, options.position, options.icon, options.visible);
		markers.add(marker);
		return marker;
	}

	public void moveCamera(CameraUpdate update) {
		camera = update;
	}

	@Override
	protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		data.enforceInterface(DESCRIPTOR);
		// Every code returns true here, where android.os.Binder's default returns false for codes
		// it does not know.
		switch (code) {
			case 14:
				markers.clear();
				break;
			case 32:
				loadedListener = (RefreshListener) ((ListenerBinder) data.readStrongBinder()).listener;
				break;
			case 33:
				infoWindowListener = (InfoWindowClickListener) ((ListenerBinder) data.readStrongBinder()).listener;
				break;
		}
		return true;
	}
}
