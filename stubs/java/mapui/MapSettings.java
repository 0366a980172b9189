// Stand-in for Google Maps' UiSettings (nothing is drawn): keeps the settings the app makes; its
// delegate talks to it as a binder, as the real one does.
package mapui;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.HashMap;
import mapbinder.SettingsProxy;

public class MapSettings extends Binder {
	static final String DESCRIPTOR = "com.google.android.gms.maps.internal.IUiSettingsDelegate";
	public final SettingsProxy delegate = new SettingsProxy(this, DESCRIPTOR, 1);
	public boolean enabled;
	/** The int each transaction code set. */
	public final HashMap<Integer, Integer> flags = new HashMap<>();

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	// Redraws the controls, of which the stand-in has none.
	public void refresh() {
	}

	@Override
	protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		data.enforceInterface(DESCRIPTOR);
		// Accepts every code; android.os.Binder's default returns false for unknown ones.
		this.flags.put(code, data.readInt());
		return true;
	}
}
