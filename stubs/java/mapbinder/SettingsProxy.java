// Stand-in for Google Maps' UiSettings delegate proxy under its readable name (y1.b_2).
package mapbinder;

import android.os.IBinder;

public class SettingsProxy extends y1.b_2 {
	public SettingsProxy(IBinder binder, String descriptor, int kind) {
		super(binder, descriptor, kind);
	}
}
