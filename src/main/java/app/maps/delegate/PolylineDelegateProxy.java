/*
 * Binder proxy typed as PolylineDelegate; the constructor only forwards its arguments to x_2.
 */
package app.maps.delegate;

import android.os.IBinder;

import com.google.android.gms.internal.measurement.x_2;

public final class PolylineDelegateProxy extends x_2 implements PolylineDelegate{
	public PolylineDelegateProxy(IBinder iBinder, String s, int i){
		super(iBinder, s, i);
	}
}
