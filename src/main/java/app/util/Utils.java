/*
 * Static shortcuts. Receiver calls go to BroadcastRegistry, so receivers are unexported and
 * unregistering an unknown one is ignored. Number formatting goes to NumberFormatter.
 */
package app.util;

import android.content.BroadcastReceiver;

import app.format.NumberFormatter;

import broadcasts.BroadcastRegistry;

public class Utils {
	public static void registerReceiver(final BroadcastReceiver receiver, final String[] actions) {
		BroadcastRegistry.register(receiver, actions);
	}

	public static void unregisterReceiver(final BroadcastReceiver receiver) {
		BroadcastRegistry.unregister(receiver);
	}

	public static String formatDecimal(final double value, final int decimals) {
		return NumberFormatter.formatDecimal(value, decimals);
	}
}
