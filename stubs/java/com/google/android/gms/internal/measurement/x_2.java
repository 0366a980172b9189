// Stand-in for Play services' binder proxy base: writes a call's parcel and sends it to the binder.
package com.google.android.gms.internal.measurement;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class x_2 implements IInterface {
	public final IBinder a;
	public final String b;

	public x_2(IBinder binder, String descriptor, int kind) {
		a = binder;
		b = descriptor;
	}

	@Override
	public IBinder asBinder() {
		return a;
	}

	public final Parcel H() {
		Parcel data = Parcel.obtain();
		data.writeInterfaceToken(b);
		return data;
	}

	public final void I(Parcel data, int code) throws RemoteException {
		try {
			a.transact(code, data, null, 0);
		} finally {
			data.recycle();
		}
	}
}
