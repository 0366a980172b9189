/*
 * Tests the main activity under Robolectric against the replacement server started by serve(). The
 * tests cover the three bottom-navigation tabs, the list/map toggle, the about dialog, and empty
 * or failed loads. Each test first seeds state: preferences, favourite ids through store(), and
 * raw alarm rows through alarm(). It then calls start(), so the activity reads that state during
 * setup. The helpers read rows out of the recycler view and drive the main looper with await()
 * until background loads land. State seeded after start() appears only after a pull, a broadcast
 * or a tab change, and several tests rely on that order.
 */
package cz.elrevan.nad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.AppSettings;
import app.data.DataSource;
import app.model.StationInfo;
import app.nad.NadDataLoader;
import app.notification.NotificationSetting;

import com.google.android.gms.maps.MapView;

import cz.elrevan.nad.ui.NadMainActivity;
import cz.elrevan.nad.ui.NadNotificationUpsertActivity;
import cz.elrevan.nad.ui.NadStationDetailActivity;

import favorites.FavoritesStore;

import java.lang.ref.WeakReference;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.NadServer;
import t2.Broadcasts;

public class MainScreenTest extends NadTest {
	/**
	 * Key under which a screen passes the chosen record to the activity it starts; the tests read
	 * it back as a parcelable extra.
	 */
	private static final String EXTRA = "cz.elrevan.shared.PLA_EXTRA_RECORD_OBJ";
	/**
	 * Set by start(); every view helper reads through it, so none may be called before start().
	 */
	private NadMainActivity activity;

	/**
	 * Preferences of the AppSettings singleton, which NadTest discards after each test, so values
	 * written here last for one test only.
	 */
	private static SharedPreferences prefs() {
		return AppSettings.getInstance().preferences;
	}

	/**
	 * Adds each id through a fresh store and closes it before the activity is started or
	 * refreshed, so its next load reads them.
	 */
	private static void store(int... favourites) {
		DataSource store = new FavoritesStore(RuntimeEnvironment.getApplication(), 24);
		for (int id : favourites) {
			store.addFavorite(id);
		}
		store.close();
	}

	/**
	 * Writes one raw row into the notifications table. The threshold picks which station limit a
	 * row shows, or the custom value. For example, threshold 99 shows custom_value, as
	 * notificationRowTexts checks.
	 */
	private static void alarm(int station, int quantity, int threshold, double value, int direction) {
		DataSource store = new FavoritesStore(RuntimeEnvironment.getApplication(), 24);
		ContentValues row = new ContentValues();
		row.put("station_id", station);
		row.put("quantity", quantity);
		row.put("threshold", threshold);
		row.put("custom_value", value);
		row.put("direction", direction);
		store.database.insert("notifications", null, row);
		store.close();
	}

	private void start() {
		// setup() runs the whole create-to-resume sequence, so the tab chosen by START_TAB is
		// already loading when this returns.
		activity = Robolectric.buildActivity(NadMainActivity.class).setup().get();
	}

	private void click(int id) {
		activity.findViewById(id).performClick();
		// The click's effects may be posted to the main looper; idling it runs them before the
		// next assertion reads the views.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private ViewGroup rows() {
		// The recycler view's first child holds the row views; all row counts and texts are read
		// from it.
		return (ViewGroup) ((ViewGroup) activity.findViewById(R.id.recyclerview)).getChildAt(0);
	}

	/**
	 * Reads the view with this id from every row in display order, so the assertions check order
	 * as well as content; every row must contain such a text view.
	 */
	private List<String> texts(int id) {
		List<String> texts = new ArrayList<>();
		for (int i = 0; i < rows().getChildCount(); i++) {
			texts.add(((TextView) rows().getChildAt(i).findViewById(id)).getText().toString());
		}
		return texts;
	}

	private boolean shown(int id) {
		return activity.findViewById(id).getVisibility() == View.VISIBLE;
	}

	private void awaitRows(int n) throws InterruptedException {
		// Keeps waiting while the list container is hidden or holds a different number of rows, so
		// a stale list from the previous tab is not mistaken for the new one.
		await(() -> shown(R.id.refresh_list) && rows().getChildCount() == n);
	}

	private Menu menu() {
		// The toolbar menu is rebuilt per tab, so lookups reflect the tab currently shown.
		return activity.getTitleBar().wrapper.toolbar.getMenu();
	}

	private mapcore.MapController map() throws InterruptedException {
		// The controller arrives through a callback; the one-element array lets the lambda hand it
		// out, and await() idles the looper until it does.
		mapcore.MapController[] map = new mapcore.MapController[1];
		((MapView) activity.findViewById(R.id.mapView)).getMapAsync(ready -> map[0] = ready);
		await(() -> map[0] != null);
		return map[0];
	}

	private int toggleIcon() {
		// Resource the toggle icon was created from, which distinguishes list mode (map icon) from
		// map mode (list icon).
		return shadowOf(menu().findItem(R.id.action_toggle).getIcon()).getCreatedFromResId();
	}

	private Intent started(Class<?> screen) {
		// Pops the next started intent; the test expects one to exist and checks its target class
		// before returning it for extra checks.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return intent;
	}

	/** Tabs: START_TAB picks the first tab; the bottom navigation shows each tab, the station tabs record themselves. */
	@Test
	public void tabs() throws Exception {
		serve();
		// START_TAB 1 opens the overview first, so the single favourite 201 is the only row.
		prefs().edit().putInt("START_TAB", 1).commit();
		store(201);
		start();
		awaitRows(1);
		assertEquals(List.of("Dolní Mlýn"), texts(R.id.record_title));
		assertNotNull(menu().findItem(R.id.action_toggle));
		click(R.id.navigation_opendata);
		awaitRows(5);
		// Showing the open-data tab wrote 0 back to START_TAB; the overview writes 1 below, so the
		// station tabs record the last one shown.
		assertEquals(0, prefs().getInt("START_TAB", -1));
		assertNotNull(menu().findItem(R.id.action_select_type));
		click(R.id.navigation_notifications);
		assertNotNull(menu().findItem(R.id.action_create_notification));
		// The notifications tab has a create item but no list/map toggle.
		assertNull(menu().findItem(R.id.action_toggle));
		click(R.id.navigation_overview);
		assertEquals(1, prefs().getInt("START_TAB", -1));
		// A value outside the two station tabs still lands on the five-row open-data list after a
		// fresh start.
		prefs().edit().putInt("START_TAB", 2).commit();
		start();
		awaitRows(5);
	}

	/** Start: the posted NotificationTask stores the user's alarms from the alarms service. */
	@Test
	public void startSyncsAlarms() throws Exception {
		serve();
		// GROUP_ID selects which alarms the service returns for this device.
		prefs().edit().putString("GROUP_ID", "demo").commit();
		start();
		DataSource store = new FavoritesStore(activity, 24);
		// A separate store polls the database until the sync has written three alarms for station
		// 101 and one for 201.
		await(() -> store.findNotifications(101).size() == 3 && store.findNotifications(201).size() == 1);
		List<String> alarms = new ArrayList<>();
		for (NotificationSetting alarm : store.findNotifications(101)) {
			// Each alarm is flattened as "quantity threshold customValue direction".
			alarms.add(alarm.quantity + " " + alarm.threshold + " " + alarm.customValue + " " + alarm.direction);
		}
		// A null comparator sorts in natural order, so the check does not depend on the order the
		// rows come back in.
		alarms.sort(null);
		assertEquals(List.of("0 3 412.5 1", "0 99 405.0 -1", "1 1 41.0 1"), alarms);
		store.close();
	}

	/** Open data: rows of the chosen type, title per type, type from the context menu, a row opens its station. */
	@Test
	public void openData() throws Exception {
		serve();
		start();
		awaitRows(5);
		assertEquals("Všechny stanice", activity.getActionBar().getTitle());
		assertEquals(List.of("Lhotka", "Skalná", "Dolní Mlýn", "Březina", "Kamenice"), texts(R.id.record_title));
		// The second station sends no outflow, which shows as a dash.
		assertEquals("Odtok: - m³/s", texts(R.id.record_second).get(1));
		shadowOf(activity).clickMenuItem(R.id.action_select_type);
		AlertDialog types = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals(4, types.getListView().getCount());
		// Position 2 of the four types keeps two of the five stations and changes the action bar
		// title to that type's name.
		types.getListView().performItemClick(null, 2, 2);
		awaitRows(2);
		assertEquals("Střední povodí", activity.getActionBar().getTitle());
		assertEquals(List.of("Dolní Mlýn", "Březina"), texts(R.id.record_title));
		// Row 1 of the filtered list is station 202, which the started detail screen receives as
		// its record.
		rows().getChildAt(1).performClick();
		assertEquals(202, ((StationInfo) started(NadStationDetailActivity.class).getParcelableExtra(EXTRA)).recordId);
	}

	/** Open data: the list/map toggle shows the stations as markers and changes its icon. */
	@Test
	public void openDataToggle() throws Exception {
		serve();
		start();
		awaitRows(5);
		assertEquals(R.drawable.ic_map, toggleIcon());
		shadowOf(activity).clickMenuItem(R.id.action_toggle);
		mapcore.MapController map = map();
		// Map mode shows one marker per listed station, five here, and the toggle icon then offers
		// the list.
		await(() -> shown(R.id.mapView) && map.markers.size() == 5);
		assertEquals(R.drawable.ic_view_list, toggleIcon());
		shadowOf(activity).clickMenuItem(R.id.action_toggle);
		awaitRows(5);
		assertEquals(R.drawable.ic_map, toggleIcon());
	}

	/** Overview: favourites as rows with the star; swipe refresh and the refresh broadcast reload; a load for a gone screen gives none. */
	@Test
	public void overview() throws Exception {
		serve();
		// Only 301 is a favourite at start; 101 and 202 are added later to show which action
		// reloads.
		store(301);
		start();
		click(R.id.navigation_overview);
		awaitRows(1);
		assertTrue(shown(R.id.record_favorite));
		store(101);
		SwipeRefreshLayout refresh = activity.findViewById(R.id.refresh_list);
		// 101 was stored after the first load, so only the pull makes it appear as a second row.
		refresh.pull();
		awaitRows(2);
		assertFalse(refresh.q);
		assertEquals(List.of("Lhotka", "Kamenice"), texts(R.id.record_title));
		store(202);
		// 202 appears only after the refresh broadcast, giving three rows.
		Broadcasts.send("cz.elrevan.shared.PLA_BROADCAST_ACTION_REFRESH_STATIONS");
		awaitRows(3);
		NadDataLoader gone = new NadDataLoader(activity);
		((WeakReference) gone.holder).clear();
		assertEquals(List.of(), gone.loadInBackground());
	}

	/** The map made ready for the overview gets a marker per station; its info click opens that station. */
	@Test
	public void overviewMap() throws Exception {
		serve();
		// Two favourites give two markers; index 1 is station 301.
		store(101, 301);
		start();
		click(R.id.navigation_overview);
		awaitRows(2);
		shadowOf(activity).clickMenuItem(R.id.action_toggle);
		mapcore.MapController map = map();
		await(() -> shown(R.id.mapView) && map.markers.size() == 2);
		assertEquals("Kamenice", map.markers.get(1).title);
		assertEquals(48.921, map.markers.get(1).position.latitude, 0);
		// The camera bounds span both markers. Kamenice at 48.921 is the southern edge, so the
		// other station sets the northern edge at 49.612.
		assertEquals(48.921, map.camera.southwest.latitude, 0);
		assertEquals(49.612, map.camera.northeast.latitude, 0);
		// Calls the info-window listener directly, as a tap on the marker's window would, with the
		// marker of station 301.
		map.infoWindowListener.onInfoWindowClick(map.markers.get(1));
		assertEquals(301, ((StationInfo) started(NadStationDetailActivity.class).getParcelableExtra(EXTRA)).recordId);
	}

	/** Notifications: stored settings with their stations; a row opens the editor; the broadcast reloads; create goes to open data. */
	@Test
	public void notifications() throws Exception {
		serve();
		// custom_value is 0, so these rows show station limits. Station 101 with quantity 0 and
		// threshold 3 shows 412.50; station 201 with quantity 1 and threshold 1 shows 78.00.
		alarm(101, 0, 3, 0, 1);
		alarm(201, 1, 1, 0, 1);
		start();
		click(R.id.navigation_notifications);
		awaitRows(2);
		assertEquals(List.of("Lhotka", "Dolní Mlýn"), texts(R.id.record_title));
		assertTrue(texts(R.id.record_third).get(0).contains("412.50"));
		assertTrue(texts(R.id.record_third).get(1).contains("78.00"));
		rows().getChildAt(1).performClick();
		// The editor receives the whole setting, including its station, not only the station id.
		NotificationSetting setting = started(NadNotificationUpsertActivity.class).getParcelableExtra(EXTRA);
		assertEquals(201, setting.station.recordId);
		// This third alarm is stored after the tab loaded and appears only once the refresh
		// broadcast arrives.
		alarm(301, 0, 0, 0, 1);
		Broadcasts.send("cz.elrevan.shared.PLA_BROADCAST_ACTION_REFRESH_NOTIFICATIONS");
		awaitRows(3);
		// Create has no form of its own here; it switches to the open-data tab, where a station is
		// chosen first.
		shadowOf(activity).clickMenuItem(R.id.action_create_notification);
		awaitRows(5);
		assertNotNull(menu().findItem(R.id.action_select_type));
	}

	/** Notification rows: each quantity and threshold shows its station's limit or the custom value, and the direction. */
	@Test
	public void notificationRowTexts() throws Exception {
		serve();
		// Seven thresholds times two quantities give 14 rows. Direction -1 renders the falling
		// text and direction 1 the rising text, and 99 selects the custom value 7.50.
		for (int threshold : new int[] {0, 1, 2, 3, 4, 7, 99}) {
			alarm(101, 0, threshold, 7.5, -1);
			alarm(101, 1, threshold, 7.5, 1);
		}
		start();
		click(R.id.navigation_notifications);
		awaitRows(14);
		// The set ignores row order and holds 13 lines for 14 rows. Quantity 1 with thresholds 4
		// and 7 both render with an empty third text, as does quantity 0 with threshold 7.
		Set<String> lines = new HashSet<>();
		for (int i = 0; i < 14; i++) {
			lines.add(texts(R.id.record_first).get(i) + "|" + texts(R.id.record_second).get(i) + "|" + texts(R.id.record_third).get(i));
		}
		String down = "|Při poklesu pod mez|", up = "|Při překročení meze|";
		assertEquals(Set.of("Hladina" + down + "Zásobní prostor: 407.20 m n. m.", "Hladina" + down + "Stálé nadržení: 398.00 m n. m.",
				"Hladina" + down + "Přeliv: 410.80 m n. m.", "Hladina" + down + "Maximální hladina: 412.50 m n. m.",
				"Hladina" + down + "Koruna hráze: 413.60 m n. m.", "Hladina" + down, "Hladina – vlastní mez" + down + "7.50 m n. m.",
				"Odtok" + up + "Q1: 18.50 m³/s", "Odtok" + up + "Q5: 41.00 m³/s", "Odtok" + up + "Q20: 72.00 m³/s",
				"Odtok" + up + "Q100: 105.00 m³/s", "Odtok" + up, "Odtok – vlastní mez" + up + "7.50 m³/s"), lines);
	}

	/** About: name, version, the two links, the DEVICE_ID copy. */
	@Test
	public void about() throws Exception {
		serve();
		// The version row copies this DEVICE_ID to the clipboard when clicked.
		prefs().edit().putString("DEVICE_ID", "device-demo-1").commit();
		start();
		shadowOf(activity).clickMenuItem(R.id.menuAbout);
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("NAD", ((TextView) dialog.findViewById(R.id.cardviewtitle)).getText());
		assertEquals("Verze 1.0 (1)", ((TextView) dialog.findViewById(R.id.cardviewAct)).getText());
		dialog.findViewById(R.id.cardviewcorrespondence).performClick();
		// Each of the two link rows starts a VIEW intent with its address.
		Intent link = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, link.getAction());
		assertTrue(link.getDataString().startsWith("https://play.google.com/"));
		dialog.findViewById(R.id.cardviewVendor).performClick();
		assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().startsWith("https://www.water-board.example/"));
		// Clicking the version row copies DEVICE_ID and shows the clipboard toast.
		dialog.findViewById(R.id.cardviewAct).performClick();
		ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
		assertEquals("device-demo-1", clipboard.getPrimaryClip().getItemAt(0).getText());
		assertEquals(activity.getString(R.string.permission_clipboard), ShadowToast.getTextOfLatestToast());
	}

	/** Empty result (no alarms yet): the no-data message, not the progress. Failed load: a station colour the service sends wrong shows its message. */
	@Test
	public void emptyAndFailedLoads() throws Exception {
		serve();
		start();
		click(R.id.navigation_notifications);
		// With no alarms the list container stays hidden and the message container shows an empty
		// error text and the visible no-data message.
		await(() -> shown(R.id.refresh_list_map));
		assertFalse(shown(R.id.refresh_list));
		assertEquals(0, ((TextView) activity.findViewById(R.id.list_map_error_text)).length());
		ArrayList<View> noData = new ArrayList<>();
		activity.getWindow().getDecorView().findViewsWithText(noData, activity.getString(R.string.list_map_empty), View.FIND_VIEWS_WITH_TEXT);
		assertTrue(noData.stream().anyMatch(View::isShown));
		Path data = Files.createTempFile("nad", ".xml");
		// Copies the sample data with one colour value replaced by text that is not a colour, so
		// parsing that station fails.
		Files.writeString(data, Files.readString(Path.of("stubs/data/sample.xml")).replace("FFD400", "žlutá"));
		NadServer broken = new NadServer();
		// A second server on a free port takes over the service URL; the next load, triggered by
		// the tab click, reads the broken data.
		System.setProperty("nad.service.url", "http://127.0.0.1:" + broken.start(0, data));
		try {
			click(R.id.navigation_opendata);
			TextView error = activity.findViewById(R.id.list_map_error_text);
			// The error text carries the rejected value, and the message container is shown
			// instead of the list.
			await(() -> error.length() > 0);
			assertTrue(error.getText().toString().contains("žlutá"));
			assertTrue(shown(R.id.refresh_list_map));
		} finally {
			broken.stop();
			Files.delete(data);
		}
	}
}
