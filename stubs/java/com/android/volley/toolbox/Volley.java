// Stand-in for Volley.newRequestQueue (one queue per app).
package com.android.volley.toolbox;

import android.content.Context;

import com.android.volley.RequestQueue;

public final class Volley {
	private static RequestQueue queue;

	public static synchronized RequestQueue newRequestQueue(Context context) {
		// One shared queue comes back on every call, whereas Volley's newRequestQueue builds and
		// starts a new queue each time.
		if (queue == null) {
			queue = new RequestQueue();
		}
		return queue;
	}
}
