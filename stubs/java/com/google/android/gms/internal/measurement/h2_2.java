// Stand-in for Volley.newRequestQueue (one queue per app) and the view-binding child lookup.
package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.view.View;

public final class h2_2 {
	private static M0.i queue;

	public static synchronized M0.i m(Context context) {
		if (queue == null) {
			queue = new M0.i();
		}
		return queue;
	}

	public static View i(View root, int id) {
		return root.findViewById(id);
	}
}
