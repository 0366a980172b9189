// Stand-in for Google Maps' IPolylineDelegate.
package app.maps.delegate;

import android.os.IInterface;

public interface PolylineDelegate extends IInterface {
}
