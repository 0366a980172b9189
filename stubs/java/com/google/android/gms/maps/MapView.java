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

public class MapView extends FrameLayout {
	public final DelegateLifecycle o = new DelegateLifecycle();
	private final MapController map = new MapController();

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** getMapAsync: the map reaches the callback on the main thread. */
	public void a(x1.d_2 callback) {
		new Handler(Looper.getMainLooper()).post(() -> callback.a(map));
	}

	public void b(Bundle savedState) {
		o.state = 1;
	}

	public void c() {
		o.state = 4;
	}

	public void d() {
		o.state = 3;
	}
}
