/*
 * Robolectric tests that drive the notification editor screen. open starts the activity from a
 * NotificationSetting extra, newAlarm adds a device id and clicks choices, submit presses the
 * submit item, and stored reads what the local database holds for station 101. Tests that reach
 * the network call serve first, then poll with await until the progress dialog closes and the
 * store has changed. controller keeps the last activity opened, so a test can recreate or stop it.
 */
package cz.elrevan.nad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;

import app.AppSettings;
import app.model.StationInfo;
import app.nad.listeners.TokenRefreshClickListener;
import app.notification.NotificationSetting;

import cz.elrevan.nad.ui.NadNotificationUpsertActivity;

import d1.AlarmDatabase;

import com.android.volley.toolbox.StringRequest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import x3.AlarmRecord;

public class AlarmEditorTest extends NadTest {
	/**
	 * Application context used to open the same database the screen writes to and to look up
	 * expected strings.
	 */
	private final Context context = RuntimeEnvironment.getApplication();
	/**
	 * Each open call replaces it, so recreate, pause and stop act on the last activity opened.
	 */
	private ActivityController<NadNotificationUpsertActivity> controller;

	/**
	 * Builds station 101 and a setting with the given fields, starts the activity with the setting
	 * under the record extra key, then idles the main looper so work posted during setup has run
	 * before the test reads views or menu items.
	 */
	private NadNotificationUpsertActivity open(int id, int quantity, int threshold, double value, int direction) {
		StationInfo station = new StationInfo();
		station.recordId = 101;
		station.maxLevel = 412.5;
		// newAlarmIsSent expects this q20 flow, 72.0, as the stored value of a q20 alarm.
		station.q20Outflow = 72.0;
		NotificationSetting setting = new NotificationSetting();
		setting.id = id;
		setting.stationId = 101;
		setting.quantity = quantity;
		setting.threshold = threshold;
		setting.customValue = value;
		setting.direction = direction;
		setting.station = station;
		controller = Robolectric.buildActivity(NadNotificationUpsertActivity.class,
				new Intent().putExtra("cz.elrevan.shared.PLA_EXTRA_RECORD_OBJ", setting)).setup();
		shadowOf(Looper.getMainLooper()).idle();
		return controller.get();
	}

	/**
	 * Stores a device id and group, which makes the screen show the form rather than the token
	 * panel. commit writes synchronously, so the values are in place before the activity reads
	 * them.
	 */
	private void device() {
		AppSettings.getInstance().preferences.edit().putString("DEVICE_ID", "device-demo-1").putString("GROUP_ID", "demo").commit();
	}

	/**
	 * Opens a new setting (id -1, level, threshold 0, direction 1) with a device id, then clicks
	 * each given view in order. Later clicks therefore see the state the earlier ones left.
	 */
	private NadNotificationUpsertActivity newAlarm(int... clicks) {
		device();
		NadNotificationUpsertActivity activity = open(-1, 0, 0, 0, 1);
		for (int id : clicks) {
			activity.findViewById(id).performClick();
		}
		return activity;
	}

	/**
	 * Presses submit by calling the options handler directly with the activity's submit item,
	 * without going through the toolbar.
	 */
	private static void submit(NadNotificationUpsertActivity activity) {
		activity.onOptionsItemSelected(activity.submitMenuItem);
	}

	/**
	 * Opens a fresh AlarmDatabase, reads station 101's records and closes it again, so each poll
	 * inside await reads the current rows.
	 */
	private List<AlarmRecord> stored() {
		AlarmDatabase db = new AlarmDatabase(context, 24);
		List<AlarmRecord> list = db.loadRecords(101);
		db.close();
		return list;
	}

	/** A stored setting shows read-only with its type, threshold (custom: value) and direction checked, also when recreated. */
	@Test
	public void storedSettingShowsItsChoices() {
		device();
		// Each row holds quantity, threshold code and the radio button that must be checked.
		// Thresholds 0 to 4 map to five level buttons, 0 to 3 to four flow buttons, and 99 to the
		// custom button of either quantity.
		int[][] cases = {{0, 0, R.id.radio_reserve_level}, {0, 1, R.id.radio_steady_level}, {0, 2, R.id.radio_spill_level},
				{0, 3, R.id.radio_max_level}, {0, 4, R.id.radio_crown_level}, {0, 99, R.id.radio_custom_level}, {1, 0, R.id.radio_q1},
				{1, 1, R.id.radio_q5}, {1, 2, R.id.radio_q20}, {1, 3, R.id.radio_q100}, {1, 99, R.id.radio_custom_outflow}};
		for (int[] c : cases) {
			// id 7 marks a stored setting. Value 2.5 and direction -1 let the test check the
			// custom input and the down button.
			NadNotificationUpsertActivity activity = open(7, c[0], c[1], 2.5, -1);
			RadioButton button = activity.findViewById(c[2]);
			assertTrue(button.isChecked());
			assertFalse(button.isEnabled());
			assertTrue(activity.views.directionDownButton.isChecked());
			assertTrue((c[0] == 0 ? activity.views.levelTypeButton : activity.views.flowTypeButton).isChecked());
			assertEquals(c[0] == 0 ? View.VISIBLE : View.GONE, activity.views.levelGroup.getVisibility());
			assertEquals(c[0] == 1 ? View.VISIBLE : View.GONE, activity.views.flowGroup.getVisibility());
			// Only the custom input of the chosen quantity is read, so a stray value in the other
			// group's input would go unnoticed.
			String custom = (c[0] == 0 ? activity.views.customLevelInput : activity.views.customFlowInput).getEditText().getText().toString();
			assertEquals(c[1] == 99 ? "2.5" : "", custom);
			assertTrue(activity.helpMenuItem.isVisible());
			assertFalse(activity.submitMenuItem.isVisible());
			assertEquals(activity.getString(R.string.notification_detail_title), activity.getTitleBar().wrapper.toolbar.getTitle().toString());
		}
		// The last case opened is custom flow. Recreating it checks that the rebuilt instance
		// shows the button disabled again, not only the first instance after setup.
		controller.recreate();
		assertFalse(controller.get().views.customFlowButton.isEnabled());
	}

	/** Help opens the dialog whose OK removes the alarm on the server, then the local store is synced. */
	@Test
	public void helpRemovesStoredAlarm() throws Exception {
		serve();
		device();
		// Stored setting 7 is a level alarm at threshold 3, the max-level button, with direction
		// up.
		NadNotificationUpsertActivity activity = open(7, 0, 3, 0, 1);
		activity.onOptionsItemSelected(activity.helpMenuItem);
		// The help item opens an AlertDialog. Its OK starts the removal, which shows a progress
		// dialog that becomes the latest dialog.
		AlertDialog help = (AlertDialog) ShadowDialog.getLatestDialog();
		help.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Dialog progress = ShadowDialog.getLatestDialog();
		assertNotSame(help, progress);
		// Passing needs both the progress dialog closed and exactly two rows for station 101, the
		// count the served data leaves after the sync.
		await(() -> !progress.isShowing() && stored().size() == 2);
	}

	/** Choosing level or flow switches the groups; the custom choices enable their input. */
	@Test
	public void newSettingSwitchesGroups() {
		NadNotificationUpsertActivity activity = newAlarm(R.id.type_level, R.id.radio_custom_level);
		assertEquals(View.VISIBLE, activity.views.levelGroup.getVisibility());
		assertEquals(View.GONE, activity.views.flowGroup.getVisibility());
		assertTrue(activity.views.customLevelInput.getEditText().isEnabled());
		// Picking a preset in the same group disables the custom input again, so a stale custom
		// value cannot be submitted with it.
		activity.views.steadyLevelButton.performClick();
		assertFalse(activity.views.customLevelInput.getEditText().isEnabled());
		activity.views.flowTypeButton.performClick();
		assertEquals(View.GONE, activity.views.levelGroup.getVisibility());
		assertEquals(View.VISIBLE, activity.views.flowGroup.getVisibility());
		activity.views.customFlowButton.performClick();
		assertTrue(activity.views.customFlowInput.getEditText().isEnabled());
		activity.views.q5Button.performClick();
		assertFalse(activity.views.customFlowInput.getEditText().isEnabled());
	}

	/** An empty, zero or unparsable custom value shows the error and sends nothing. */
	@Test
	public void badCustomValueSendsNothing() {
		NadNotificationUpsertActivity activity = newAlarm(R.id.type_level, R.id.radio_custom_level);
		String error = context.getString(R.string.error_invalid_value);
		// Three bad inputs in turn: empty, text that parses to zero, and non-numeric text.
		for (String text : new String[] {"", "0.00", "abc"}) {
			activity.views.customLevelInput.getEditText().setText(text);
			// The error is cleared before each submit, so the assertion proves that this submit
			// set it again.
			activity.views.customLevelInput.getEditText().setError(null);
			submit(activity);
			assertEquals(error, String.valueOf(activity.views.customLevelInput.getEditText().getError()));
		}
		// A valid level value is left behind while switching to flow, showing that the empty
		// custom flow input is validated on its own.
		activity.views.customLevelInput.getEditText().setText("5");
		activity.views.flowTypeButton.performClick();
		activity.views.customFlowButton.performClick();
		submit(activity);
		assertEquals(error, String.valueOf(activity.views.customFlowInput.getEditText().getError()));
		// Sending opens a progress dialog, as newAlarmIsSent shows, so the absence of any dialog
		// means no request was started.
		assertNull(ShadowDialog.getLatestDialog());
	}

	/** A fourth alarm of the same type and threshold for the station is refused with its toast. */
	@Test
	public void fourthAlarmRefused() {
		// Three raw rows for station 101 with quantity 1 and threshold 2 already reach the limit,
		// so the q20 flow alarm below is the fourth of its kind.
		AlarmDatabase db = new AlarmDatabase(context, 24);
		for (int i = 0; i < 3; i++) {
			ContentValues row = new ContentValues();
			row.put("station_id", 101);
			row.put("quantity", 1);
			row.put("threshold", 2);
			db.database.insert("notifications", null, row);
		}
		db.close();
		submit(newAlarm(R.id.type_outflow, R.id.radio_q20));
		assertEquals(context.getString(R.string.notification_limit_reached), ShadowToast.getTextOfLatestToast());
		assertNull(ShadowDialog.getLatestDialog());
	}

	/** A valid new alarm shows the progress dialog, reaches the server and then the local store. */
	@Test
	public void newAlarmIsSent() throws Exception {
		serve();
		// Flow type with q20 gives quantity 1 and threshold 2 in the stored row.
		NadNotificationUpsertActivity activity = newAlarm(R.id.type_outflow, R.id.radio_q20);
		// Direction down is stored as -1.
		activity.views.directionDownButton.performClick();
		submit(activity);
		Dialog progress = ShadowDialog.getLatestDialog();
		assertTrue(progress.isShowing());
		// The value 72.0 was never typed. It is the station's q20 outflow set in open.
		await(() -> !progress.isShowing() && stored().stream().anyMatch(r -> r.quantity == 1 && r.threshold == 2 && r.customValue == 72.0 && r.direction == -1));
	}

	/** onStop cancels this screen's requests: no delivery after it. */
	@Test
	public void stopCancelsRequests() throws Exception {
		serve();
		NadNotificationUpsertActivity activity = newAlarm(R.id.type_level, R.id.radio_max_level);
		submit(activity);
		// Right after submit the send is still in the queue's current requests, and the test takes
		// the first one.
		StringRequest request = (StringRequest) activity.requestQueue.currentRequests.iterator().next();
		// pause then stop follows the lifecycle order, and it is onStop that cancels the request.
		controller.pause().stop();
		assertTrue(request.canceled);
		// Waits until the queue drops the cancelled request, so the checks below run after any
		// delivery could have happened.
		await(() -> !activity.requestQueue.currentRequests.contains(request));
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		assertTrue(stored().isEmpty());
	}

	/** A failed request (server refuses the query, then server gone) closes the progress dialog and tells the user. */
	@Test
	public void failureClosesProgressAndTells() throws Exception {
		serve();
		NadNotificationUpsertActivity activity = newAlarm(R.id.type_level);
		submit(activity);
		Dialog progress = ShadowDialog.getLatestDialog();
		// The toast is read only once the dialog has closed, so the failure path has finished.
		await(() -> !progress.isShowing());
		assertEquals(context.getString(R.string.request_failed), ShadowToast.getTextOfLatestToast());
	}

	/** Without DEVICE_ID only the token panel shows; a new token brings the form back. */
	@Test
	public void noDeviceIdShowsTokenPanelUntilTokenArrives() {
		// No device() call here. DEVICE_ID keeps the empty first-run default (see AppTest), and
		// the screen treats that as unregistered.
		NadNotificationUpsertActivity activity = open(-1, 0, 0, 0, 1);
		assertEquals(View.GONE, activity.views.contentLayout.getVisibility());
		assertEquals(View.VISIBLE, activity.views.statusLayout.getVisibility());
		assertEquals(context.getString(R.string.action_register_device), activity.views.statusButton.getText().toString());
		assertTrue(shadowOf(activity.views.statusButton).getOnClickListener() instanceof TokenRefreshClickListener);
		assertFalse(activity.submitMenuItem.isVisible());
		device();
		// Sent only to this package, as Broadcasts.send does. Idling the main looper then delivers
		// it to the activity's receiver before the checks.
		context.sendBroadcast(new Intent("cz.elrevan.nad.NAD_BROADCAST_ACTION_NEW_PUSH_TOKEN").setPackage(context.getPackageName()));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, activity.views.contentLayout.getVisibility());
		assertEquals(View.GONE, activity.views.statusLayout.getVisibility());
		assertTrue(activity.submitMenuItem.isVisible());
	}

	/** Offline a new alarm shows only the status panel, whose button opens the notification settings. */
	@Test
	public void offlineShowsSettingsButton() {
		device();
		// A null active network makes the screen treat the device as offline.
		shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		NadNotificationUpsertActivity activity = open(-1, 0, 0, 0, 1);
		assertEquals(View.GONE, activity.views.contentLayout.getVisibility());
		assertEquals(context.getString(R.string.status_offline), activity.views.statusText.getText().toString());
		activity.views.statusButton.performClick();
		// The started intent is read from the shadow, so no settings screen actually opens.
		assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
	}
}
