/*
 * Sends an app-internal broadcast of the action through t2.Broadcasts and does nothing else.
 */
package broadcast;

import t2.Broadcasts;

public class BroadcastHelper {
	public static void send(final String action) {
		Broadcasts.send(action);
	}
}
