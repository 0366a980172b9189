/*
 * Registers receivers on the application context for a list of actions, and unregisters them. A
 * registration on the application context outlives the screen that made it, so each register needs
 * a matching unregister.
 */
package broadcasts;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import app.AppContext;

/**
 * App-internal broadcasts: receivers are registered unexported, and t2.Broadcasts sends only to
 * this package.
 */
public class BroadcastRegistry {
	public static void register(final BroadcastReceiver receiver, final String[] actions) {
		final IntentFilter filter = new IntentFilter();
		// An empty action array gives a filter that matches no broadcast.
		for (final String action : actions) filter.addAction(action);
		// RECEIVER_NOT_EXPORTED keeps other apps from delivering broadcasts to this receiver.
		AppContext.getContext().registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
	}

	/**
	 * Also called for a receiver that is not registered (the upsert screen registers once in
	 * onCreate but unregisters in every onStop): that is no error.
	 */
	public static void unregister(final BroadcastReceiver receiver) {
		try {
			AppContext.getContext().unregisterReceiver(receiver);
		} catch (IllegalArgumentException notRegistered) {
		}
	}
}
