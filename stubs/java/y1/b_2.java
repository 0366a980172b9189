// Stand-in for Google Maps' UiSettings delegate proxy.
package y1;

import android.os.IBinder;

import com.google.android.gms.internal.measurement.x_2;

public class b_2 extends x_2 {
	public b_2(IBinder binder, String descriptor, int kind) {
		super(binder, descriptor, kind);
	}
}
