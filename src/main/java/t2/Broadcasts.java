/*
 * Sends action-only broadcasts through the application context from AppContext, so callers need no
 * context of their own.
 */
package t2;

import android.content.Context;
import android.content.Intent;

import app.AppContext;

public final class Broadcasts {
	// Sent to this package only (the receivers are registered unexported, broadcasts.BroadcastRegistry).
	public static void send(final String action) {
		final Context context = AppContext.getContext();
		context.sendBroadcast(new Intent(action).setPackage(context.getPackageName()));
	}
}
