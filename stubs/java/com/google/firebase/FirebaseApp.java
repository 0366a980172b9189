// Stand-in for FirebaseApp: the default app is the application context.
package com.google.firebase;

import android.content.Context;

import app.AppContext;

public final class FirebaseApp {
	public final Context context;

	private FirebaseApp(Context context) {
		this.context = context;
	}

	public static FirebaseApp getInstance() {
		// A new object comes back on every call and never fails, while Firebase's getInstance
		// throws when the default app is not initialized.
		return new FirebaseApp(AppContext.getContext());
	}
}
