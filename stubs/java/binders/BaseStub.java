// Stand-in for Play services' binder stub base: a local binder that answers for its interface.
package binders;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class BaseStub extends Binder implements IInterface {
	public BaseStub(int kind, String descriptor) {
		attachInterface(this, descriptor);
	}

	// The app's stubs pass no descriptor: a local stub answers for itself, its callers check the type.
	@Override
	public IInterface queryLocalInterface(String descriptor) {
		return this;
	}

	@Override
	public IBinder asBinder() {
		return this;
	}
}
