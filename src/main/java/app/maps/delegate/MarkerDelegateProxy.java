/*
 * Binder proxy typed as MarkerDelegate; the constructor passes its arguments unchanged to x_2.
 */
package app.maps.delegate;

import android.os.IBinder;

import com.google.android.gms.internal.measurement.x_2;

public final class MarkerDelegateProxy extends x_2 implements MarkerDelegate{
	public MarkerDelegateProxy(IBinder iBinder, String s, int i){
		super(iBinder, s, i);
	}
}
