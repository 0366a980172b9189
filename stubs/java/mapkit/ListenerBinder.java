// Stand-in for Google Maps' listener binder: carries an app listener to the map.
package mapkit;

import android.os.Binder;

public class ListenerBinder extends Binder {
	public final Object listener;

	public ListenerBinder(Object listener) {
		this.listener = listener;
	}
}
