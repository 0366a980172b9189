// Stand-in for Google Maps' RuntimeRemoteException.
package errors;

import android.os.RemoteException;

public class RemoteFailure extends RuntimeException {
	public RemoteFailure(RemoteException cause) {
		super(cause);
	}
}
