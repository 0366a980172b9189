// Stand-in for Google Maps' GoogleMap delegate proxy under its readable name (y1.e_2).
package mapbinder;

import android.os.IBinder;

public class MapProxy extends y1.e_2 {
	public MapProxy(IBinder binder, String descriptor, int kind) {
		super(binder, descriptor, kind);
	}
}
