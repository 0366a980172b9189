// Stand-in for Google Maps' GoogleMap delegate proxy.
package mapbinder;

import android.os.IBinder;

import com.google.android.gms.internal.measurement.x_2;

public class MapProxy extends x_2 {
	public MapProxy(IBinder binder, String descriptor, int kind) {
		super(binder, descriptor, kind);
	}
}
