/*
 * Drives the push messaging service with intents, as a message or token delivery would. deliver()
 * builds, creates and starts the service, then waits until it stops itself, so its work is
 * finished. The tests then check posted notifications, stored preferences, broadcasts and server
 * state. A token counts as replaced only when it is stored, announced, and the server's alarms
 * carry it.
 */
package cz.elrevan.nad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import app.AppSettings;
import app.model.StationConfig;
import app.model.StationInfo;

import cz.elrevan.nad.push.NadFirebaseMessagingService;
import cz.elrevan.nad.ui.NadNotificationUpsertActivity;

import J2.AlarmClient;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.List;

import x3.AlarmRecord;

public class PushTest extends NadTest {
	private final Application app = RuntimeEnvironment.getApplication();

	private void deliver(Intent intent) throws InterruptedException {
		// Robolectric creates and starts the service with the given intent, and the intent's
		// extras act as the message data.
		NadFirebaseMessagingService service = Robolectric.buildService(NadFirebaseMessagingService.class, intent).create().startCommand(0, 0).get();
		// The service stops itself when its work is done, so everything it posted, stored or sent
		// is visible after this wait.
		await(() -> shadowOf(service).isStoppedBySelf());
	}

	private int tokenBroadcasts() {
		// Counts every new-token broadcast sent so far, across all deliveries in the test.
		return (int) shadowOf(app).getBroadcastIntents().stream()
				.filter(i -> "cz.elrevan.nad.NAD_BROADCAST_ACTION_NEW_PUSH_TOKEN".equals(i.getAction())).count();
	}

	/** A message posts one notification (its title, else the app name; the body as big text); none without a notification part. */
	@Test
	public void messagePostsNotification() throws Exception {
		NotificationManager system = app.getSystemService(NotificationManager.class);
		ShadowNotificationManager manager = shadowOf(system);
		deliver(new Intent().putExtra("title", "T").putExtra("body", "B"));
		List<Notification> posted = manager.getAllNotifications();
		assertEquals(1, posted.size());
		Notification notification = posted.get(0);
		assertEquals("pla_nad_notify_channel", notification.getChannelId());
		assertEquals("T", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertEquals("B", notification.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
		// An empty title falls back to the app name.
		deliver(new Intent().putExtra("title", "").putExtra("body", "B"));
		assertEquals(app.getString(R.string.app_name), manager.getAllNotifications().get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		// Clears the two earlier notifications so a size of 0 proves the message without title and
		// body posted none.
		system.cancelAll();
		deliver(new Intent());
		assertEquals(0, manager.size());
	}

	/** A new token is stored and announced; the alarms of the old one move to it on the server; an empty token changes nothing. */
	@Test
	public void newTokenReplacesOldOne() throws Exception {
		serve();
		SharedPreferences prefs = AppSettings.getInstance().preferences;
		prefs.edit().putString("DEVICE_ID", "device-demo-1").commit();
		deliver(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "device-2"));
		// The token replaces DEVICE_ID and one broadcast announces it.
		assertEquals("device-2", prefs.getString("DEVICE_ID", null));
		assertEquals(1, tokenBroadcasts());
		// Queries the alarms service directly; both returned configurations must now carry the new
		// device id.
		AlarmClient client = new AlarmClient();
		client.endpoint = "https://www.water-board.example/projects/mNad_notif/alarms.asmx?WSDL";
		client.timeout = 5000;
		List<?> configs = client.fetch("demo");
		assertEquals(2, configs.size());
		for (Object config : configs) {
			assertEquals("device-2", ((StationConfig) config).deviceId);
		}
		// An empty token is ignored: DEVICE_ID and the broadcast count stay unchanged.
		deliver(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", ""));
		assertEquals("device-2", prefs.getString("DEVICE_ID", null));
		assertEquals(1, tokenBroadcasts());
	}

	/** The editor's token button ends with a new DEVICE_ID stored and the form shown. */
	@Test
	public void tokenButtonStoresDeviceId() throws Exception {
		AlarmRecord record = new AlarmRecord();
		// Id -1 opens the editor for a new alarm.
		record.id = -1;
		record.station = new StationInfo();
		NadNotificationUpsertActivity activity = Robolectric.buildActivity(NadNotificationUpsertActivity.class,
				new Intent().putExtra("cz.elrevan.shared.PLA_EXTRA_RECORD_OBJ", record)).setup().get();
		activity.views.statusButton.performClick();
		Intent[] started = new Intent[1];
		// Robolectric records started services without running them, so the service intent is
		// captured here and delivered by hand.
		await(() -> (started[0] = shadowOf(app).getNextStartedService()) != null);
		deliver(started[0]);
		assertFalse(AppSettings.getInstance().preferences.getString("DEVICE_ID", "").isEmpty());
		// The form appears only after the new DEVICE_ID has been stored.
		await(() -> activity.views.contentLayout.getVisibility() == View.VISIBLE);
	}
}
