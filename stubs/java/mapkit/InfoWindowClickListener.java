// Stand-in for Google Maps' OnInfoWindowClickListener.
package mapkit;

import markers.MarkerRef;

public interface InfoWindowClickListener {
	void onInfoWindowClick(MarkerRef marker);
}
