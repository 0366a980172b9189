// Stand-in for Play services' parcel helper: writes a binder into a call's parcel.
package app.maps.delegate;

import android.os.IBinder;
import android.os.Parcel;

public final class ParcelHelper {
	public static final int MARKER = 0;

	public static void writeInterface(Parcel parcel, IBinder binder) {
		parcel.writeStrongBinder(binder);
	}
}
