// Stand-in for Google Maps' GoogleMap delegate proxy.
package y1;

import android.os.IBinder;

import com.google.android.gms.internal.measurement.x_2;

public class e_2 extends x_2 {
	public e_2(IBinder binder, String descriptor, int kind) {
		super(binder, descriptor, kind);
	}
}
