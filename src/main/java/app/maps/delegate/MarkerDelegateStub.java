/*
 * Converts an IBinder into a MarkerDelegate. A null binder gives null. An in-process binder whose
 * local interface is already a MarkerDelegate is returned directly. Any other binder is wrapped in
 * a MarkerDelegateProxy carrying the same descriptor string and the int 2.
 */
package app.maps.delegate;

import android.os.IBinder;
import android.os.IInterface;

import binders.BaseStub;

public abstract class MarkerDelegateStub extends BaseStub implements MarkerDelegate{
	public static MarkerDelegate asInterface(IBinder iBinder){
		if(iBinder == null){
			return null;
		}
		IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
		if(localInterface instanceof MarkerDelegate){
			return (MarkerDelegate)localInterface;
		}
		return new MarkerDelegateProxy(iBinder, "com.google.android.gms.maps.model.internal.IMarkerDelegate", 2);
	}
	protected MarkerDelegateStub(){
		super(0, null);
	}
}
