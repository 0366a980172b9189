// Stand-in for Google Maps' UiSettings delegate proxy.
package mapbinder;

import android.os.IBinder;

import com.google.android.gms.internal.measurement.x_2;

public class SettingsProxy extends x_2 {
	public SettingsProxy(IBinder binder, String descriptor, int kind) {
		super(binder, descriptor, kind);
	}
}
