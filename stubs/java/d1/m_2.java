// Stand-in for Google Maps' GoogleMap (nothing is drawn): keeps the markers, camera, settings and the
// listeners the app hands in; its delegate p talks to it as a binder, as the real one does.
package d1;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import H2.u0_2;
import java.util.ArrayList;
import java.util.List;
import loaders.LoaderManager;
import mapbinder.MapProxy;
import mapkit.InfoWindowClickListener;
import mapkit.ListenerBinder;
import mapui.MapSettings;
import markers.MarkerRef;
import refresh.RefreshListener;

public class m_2 extends Binder {
	static final String DESCRIPTOR = "com.google.android.gms.maps.internal.IGoogleMapDelegate";
	public final MapProxy p = new MapProxy(this, DESCRIPTOR, 1);
	public final List<MarkerRef> markers = new ArrayList<>();
	private final MapSettings settings = new MapSettings();
	public u0_2 camera;
	public RefreshListener loadedListener;
	public InfoWindowClickListener infoWindowListener;

	public static LoaderManager F(Object owner) {
		return LoaderManager.of(owner);
	}

	// Z, a0, b0 set up the drawing, of which the stand-in has none.
	public void Z() {
	}

	public void a0() {
	}

	public void b0() {
	}

	public MapSettings I() {
		return settings;
	}

	public MarkerRef f(z1.d_2 options) {
		MarkerRef marker = new MarkerRef(options.p, options.o, options.r, options.w);
		markers.add(marker);
		return marker;
	}

	public void N(u0_2 update) {
		camera = update;
	}

	@Override
	protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		data.enforceInterface(DESCRIPTOR);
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
