/*
 * Hands an incoming broadcast to one of four screens by casting the stored owner to the class that
 * kind selects and calling its refresh method. Owner and kind are fixed when the receiver is
 * built, so the receiver must be built with an owner whose class matches its kind.
 */
package services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.nad.listeners.NotificationsFragment;
import app.nad.listeners.StationListFragment;
import app.nad.listeners.StationsMapFragment;

import cz.elrevan.nad.ui.NadNotificationUpsertActivity;

/**
 * Refreshes its owner on an app broadcast; kind tells the owner's type.
 */
public class ActionReceiver extends BroadcastReceiver {
	public final Object owner;
	public final int kind;

	// The flag is false at every caller and not used.
	public ActionReceiver(final Object owner, final int kind, final boolean flag) {
		this.owner = owner;
		this.kind = kind;
	}

	@Override
	public final void onReceive(final Context context, final Intent intent) {
		// A kind outside 3 to 6 ignores the broadcast. A kind whose class differs from the owner's
		// throws ClassCastException on delivery.
		switch (kind) {
		case 3:
			((StationsMapFragment) owner).reload();
			break;
		case 4:
			((NotificationsFragment) owner).reload();
			break;
		case 5:
			((NadNotificationUpsertActivity) owner).refreshMenuState();
			break;
		case 6:
			((StationListFragment) owner).reload();
			break;
		}
	}
}
