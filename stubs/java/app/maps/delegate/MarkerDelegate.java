// Stand-in for Google Maps' IMarkerDelegate.
package app.maps.delegate;

import android.os.IInterface;

public interface MarkerDelegate extends IInterface {
}
