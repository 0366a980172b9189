// Stand-in for Google Maps' RuntimeRemoteException under its readable name (A3.e_2).
package errors;

import android.os.RemoteException;

public class RemoteFailure extends A3.e_2 {
	public RemoteFailure(RemoteException cause) {
		super(cause);
	}
}
