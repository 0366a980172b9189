// Stand-in for Google Maps' MapView: an empty frame whose one map keeps what the app adds (nothing is drawn).
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import lifecycle.DelegateLifecycle;
import mapcore.MapController;
import mapkit.MapReadyListener;

public class MapView extends FrameLayout {
	public final DelegateLifecycle lifecycle = new DelegateLifecycle();
	private final MapController map = new MapController();

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** The map reaches the callback on the main thread. */
	public void getMapAsync(MapReadyListener callback) {
		// Callable from any thread here, while the Maps MapView throws unless getMapAsync is
		// called on the main thread.
		new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
	}

	public void onCreate(Bundle savedState) {
		lifecycle.state = 1;
	}

	public void onDestroy() {
		lifecycle.state = 4;
	}

	public void onPause() {
		lifecycle.state = 3;
	}
}
