/*
 * Tests the station detail activity and its five pages against the replacement server. station()
 * fetches a real record and caches it in info, so a test can alter it before open(). open()
 * parcels it into an intent and builds the activity, as a real start would. page() reads the
 * support fragment manager's fragment list by reflection to get the page shown. Stored alarms and
 * favourites go straight to the database through DataSource before or after opening.
 */
package cz.elrevan.nad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.data.DataSource;
import app.list.RecordViewHolder;
import app.model.StationInfo;
import app.nad.listeners.GraphFragment;
import app.nad.listeners.ListMapFragment;
import app.nad.listeners.StationDetailFragment;
import app.nad.listeners.StationListFragment;
import app.nad.listeners.StationTableFragment;

import com.squareup.picasso.PicassoProvider;

import cz.elrevan.nad.ui.NadNotificationUpsertActivity;
import cz.elrevan.nad.ui.NadStationDetailActivity;

import i0.FragmentManager;

import java.lang.reflect.Field;
import java.text.DateFormat;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPopupMenu;

import x3.AlarmRecord;

public class StationDetailTest extends NadTest {
	private static final String KEY = "cz.elrevan.shared.PLA_EXTRA_RECORD_OBJ";
	/**
	 * Cached by open(); edits made before open() are what the screen receives.
	 */
	private StationInfo info;
	/**
	 * Kept so a test can save the activity's instance state.
	 */
	private ActivityController<NadStationDetailActivity> controller;
	private NadStationDetailActivity activity;

	/** The platform creates the manifest's providers at process start; Robolectric leaves that to the test. */
	@Before
	public void startProviders() {
		// Picasso gets its context from this provider, so the chart image cannot load without it.
		Robolectric.setupContentProvider(PicassoProvider.class);
	}

	private StationInfo station(int id) throws Exception {
		// Every test that opens a station starts the server here, on the first open() only.
		serve();
		// Any load error becomes an assertion failure instead of being handed to the screen.
		DataSource source = new DataSource(e -> { throw new AssertionError(e); });
		source.serviceUrl = "https://ws.river-board.example/mnad/mnad.asmx?WSDL";
		// Scans the fetched list for the id and fails with the id when no station matches.
		for (Object s : source.fetch(0)) {
			if (((StationInfo) s).recordId == id) {
				return (StationInfo) s;
			}
		}
		throw new AssertionError(id);
	}

	private void open(int id, int page) throws Exception {
		// Later calls reuse the cached record, so a restart reopens the same, possibly edited,
		// station.
		if (info == null) {
			info = station(id);
		}
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), NadStationDetailActivity.class).putExtra(KEY, (Parcelable) info);
		// The intent is parcelled and read back, so the activity gets a copy rebuilt through the
		// record's parcel code.
		controller = Robolectric.buildActivity(NadStationDetailActivity.class, reparcel(intent, Intent.CREATOR)).setup();
		activity = controller.get();
		activity.pager.setCurrentItem(page);
	}

	/** As the platform passes an intent or a saved state between processes. */
	private static <T extends Parcelable> T reparcel(T value, Parcelable.Creator<T> creator) {
		Parcel parcel = Parcel.obtain();
		value.writeToParcel(parcel, 0);
		// Rewinds to the start; otherwise the read would begin after the written data.
		parcel.setDataPosition(0);
		return creator.createFromParcel(parcel);
	}

	@SuppressWarnings("unchecked")
	private <T> T page() {
		try {
			Field fragments = FragmentManager.class.getDeclaredField("fragments");
			fragments.setAccessible(true);
			return ((List<T>) fragments.get(activity.getSupportFragmentManager())).get(0);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	private static String text(View view) {
		return ((TextView) view).getText().toString();
	}

	private static int resId(Drawable drawable) {
		return shadowOf(drawable).getCreatedFromResId();
	}

	private static String time(int hour) {
		// Calendar months count from zero, so 4 is the fifth month. The default locale's medium
		// date and short time give the text the screen is expected to show.
		return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(new GregorianCalendar(2024, 4, 14, hour, 0).getTime());
	}

	private ViewGroup rows() {
		// Works only when the current page is a ListMapFragment, which holds for the table and
		// alarms pages; its recycler's first child holds the rows.
		return (ViewGroup) ((ListMapFragment) page()).recyclerView.getChildAt(0);
	}

	/** StationPagerAdapter: the five pages; the title and the FAB follow the page, also after a restart from saved state. */
	@Test
	public void pagesSetTitleAndFab() throws Exception {
		open(101, 0);
		Class<?>[] pages = {StationDetailFragment.class, GraphFragment.class, GraphFragment.class, StationTableFragment.class, StationListFragment.class};
		// Pages are visited out of order, so each title and FAB state must come from the selected
		// page, not the one before.
		for (int n : new int[] {4, 1, 2, 3, 0}) {
			activity.pager.setCurrentItem(n);
			assertSame(pages[n], page().getClass());
			// Page 0 clears the action bar title, and the other pages show the station name.
			assertEquals(n == 0 ? null : "Lhotka", activity.getActionBar().getTitle());
			assertEquals(n == 4, activity.fab.getVisibility() == View.VISIBLE);
		}
		Bundle saved = new Bundle();
		controller.saveInstanceState(saved);
		// The new activity's intent has no record; the station must come back from the parcelled
		// saved state.
		activity = Robolectric.buildActivity(NadStationDetailActivity.class, new Intent(activity, NadStationDetailActivity.class)).setup(reparcel(saved, Bundle.CREATOR)).get();
		assertEquals("Lhotka", text(((StationDetailFragment) page()).stationName));
		activity.pager.setCurrentItem(4);
		assertEquals("Lhotka", activity.getActionBar().getTitle());
	}

	/** StationDetailFragment: texts, formats, time, colour box, chart image and map marker. */
	@Test
	public void detailPageShowsStation() throws Exception {
		info = station(202);
		// Changes the record before it is parcelled into the intent, so the screen shows the
		// altered value.
		info.crownValue = -999;
		open(202, 0);
		StationDetailFragment f = page();
		assertEquals("Březina", text(f.stationName));
		assertEquals("Olšava", text(f.stationCode));
		assertEquals("Střední povodí", text(f.riverName));
		assertEquals("Normální stav", text(f.statusText));
		assertEquals("274.10 m n. m.", text(f.waterLevel));
		assertEquals("1.52 m³/s", text(f.waterFlow));
		assertEquals("- °C", text(f.waterTemperature));
		assertEquals("8.05 mil. m³", text(f.waterDischarge));
		assertEquals("- mm", text(f.waterClarity));
		assertEquals("266.50 m n. m.", text(f.levelAverage));
		assertEquals("273.30 m n. m.", text(f.levelMin));
		assertEquals("278.20 m n. m.", text(f.levelMax));
		assertEquals("276.00 m n. m.", text(f.levelDaily));
		assertEquals("- m n. m.", text(f.levelYearly));
		assertEquals(time(7), text(f.updatedTime));
		// The colour box is filled with the state's colour as an opaque ARGB value.
		assertEquals(0xFF00A651, ((GradientDrawable) f.colorBox.getBackground()).getColor().getDefaultColor());
		// The chart image and the map arrive asynchronously; the map must end up with one marker
		// titled with the station name.
		await(() -> f.graphImage.getDrawable() != null && f.googleMap != null);
		assertEquals(1, f.googleMap.markers.size());
		assertEquals("Březina", f.googleMap.markers.get(0).title);
	}

	/** StationDetailFragment: other state ids show the default text; no colour keeps the app's box colour; an unreadable time shows as sent. */
	@Test
	public void detailPageFallsBack() throws Exception {
		info = station(102);
		// An empty colour keeps the app's default box colour.
		info.state.color = "";
		// A time the screen cannot parse is shown unchanged.
		info.state.measuredAt = "14.5.2024 8:00";
		open(102, 0);
		StationDetailFragment f = page();
		assertEquals("Stav není k dispozici", text(f.statusText));
		assertEquals("- m³/s", text(f.waterFlow));
		assertEquals(activity.getColor(R.color.station_default_color), ((GradientDrawable) f.colorBox.getBackground()).getColor().getDefaultColor());
		assertEquals("14.5.2024 8:00", text(f.updatedTime));
	}

	/** GraphFragment: the week and month pages load their chart into the WebView. */
	@Test
	public void graphPagesLoadCharts() throws Exception {
		open(201, 1);
		// The chart is passed as HTML to loadDataWithBaseURL; its image name carries station id
		// 201, and the month page uses a different image.
		assertTrue(shadowOf(((GraphFragment) page()).graphView).getLastLoadDataWithBaseURL().data.contains("/GrafTydenni_2_201_cz.png'"));
		activity.pager.setCurrentItem(2);
		assertTrue(shadowOf(((GraphFragment) page()).graphView).getLastLoadDataWithBaseURL().data.contains("/GrafMesicni_2_201_cz.png'"));
	}

	/** StationTableFragment: the measurements as rows with level, outflow, time and trend icon. */
	@Test
	public void tablePageListsMeasurements() throws Exception {
		open(101, 3);
		ViewGroup rows = rows();
		// Station 101 has six measurements. The first row shows the 8:00 one with a falling trend,
		// and the last row shows a steady trend.
		await(() -> rows.getChildCount() == 6);
		RecordViewHolder first = new RecordViewHolder(rows.getChildAt(0));
		assertEquals(time(8), text(first.titleText));
		assertEquals("Hladina: 406.95 m n. m.", text(first.firstText));
		assertEquals("Odtok: 0.38 m³/s", text(first.secondText));
		assertEquals(R.drawable.ic_trend_down, resId(first.iconImage.getDrawable()));
		assertEquals(R.drawable.ic_trend_equal, resId(new RecordViewHolder(rows.getChildAt(5)).iconImage.getDrawable()));
	}

	/**
	 * Inserts a rising level alarm for station 101 with custom value 0, so the row shows the
	 * chosen threshold's station limit.
	 */
	private static void store(int threshold) {
		DataSource store = new DataSource(RuntimeEnvironment.getApplication(), 24);
		ContentValues row = new ContentValues();
		row.put("station_id", 101);
		row.put("quantity", 0);
		row.put("threshold", threshold);
		row.put("custom_value", 0);
		row.put("direction", 1);
		store.database.insert("notifications", null, row);
		store.close();
	}

	/** StationListFragment: the station's stored alarms; a row opens the editor; the refresh broadcast reloads. */
	@Test
	public void alarmsPageListsStoredSettings() throws Exception {
		// Threshold 3 renders as the maximum-level limit 412.50, as on the main screen.
		store(3);
		open(101, 4);
		ViewGroup rows = rows();
		await(() -> rows.getChildCount() == 1);
		RecordViewHolder row = new RecordViewHolder(rows.getChildAt(0));
		assertEquals("Hladina", text(row.titleText));
		assertEquals("Při překročení meze", text(row.firstText));
		assertEquals("Maximální hladina: 412.50 m n. m.", text(row.secondText));
		row.itemView.performClick();
		Intent editor = shadowOf(activity).getNextStartedActivity();
		assertEquals(NadNotificationUpsertActivity.class.getName(), editor.getComponent().getClassName());
		// The editor receives the stored alarm as an AlarmRecord with its threshold.
		assertEquals(3, ((AlarmRecord) editor.getParcelableExtra(KEY)).threshold);
		// The second alarm is stored after the page loaded and appears only once the refresh
		// broadcast arrives.
		store(4);
		t2.Broadcasts.send("cz.elrevan.shared.PLA_BROADCAST_ACTION_REFRESH_NOTIFICATIONS");
		await(() -> rows().getChildCount() == 2);
	}

	/** The star item adds or removes the favourite and switches its icon. */
	@Test
	public void starTogglesFavourite() throws Exception {
		open(101, 0);
		// The first click adds the favourite and the second removes it; a fresh DataSource reads
		// the database after each click.
		for (boolean favourite : new boolean[] {true, false}) {
			shadowOf(activity).clickMenuItem(R.id.nad_menu_favorite);
			DataSource store = new DataSource(activity, 24);
			assertEquals(favourite, store.isFavorite(101));
			store.close();
			assertEquals(favourite ? R.drawable.elevationlibrary_ic_action_rating_important : R.drawable.elevationlibrary_ic_action_rating_not_important,
					resId(activity.favoriteItem.getIcon()));
		}
	}

	/** The FAB opens the editor with a new alarm (id -1) of this station. */
	@Test
	public void fabOpensNewAlarm() throws Exception {
		open(101, 4);
		activity.fab.performClick();
		Intent editor = shadowOf(activity).getNextStartedActivity();
		assertEquals(NadNotificationUpsertActivity.class.getName(), editor.getComponent().getClassName());
		AlarmRecord record = editor.getParcelableExtra(KEY);
		// Id -1 marks a new alarm, and the record carries both the station id and the full
		// station.
		assertEquals(-1, record.id);
		assertEquals(101, record.stationId);
		assertEquals("Lhotka", record.station.stationName);
	}

	private void assertRestarted() {
		// A restart finishes this activity and starts a new detail activity for the same station.
		assertTrue(activity.isFinishing());
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(NadStationDetailActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("Lhotka", ((StationInfo) next.getParcelableExtra(KEY)).stationName);
	}

	/** Swipe refresh and the popup menu's item restart the screen; home finishes it. */
	@Test
	public void refreshRestartsAndHomeFinishes() throws Exception {
		open(101, 0);
		activity.refreshLayout.pull();
		assertRestarted();
		open(101, 0);
		// The search item opens a popup menu whose refresh item restarts the screen like a pull.
		activity.getTitleBar().wrapper.toolbar.getMenu().performIdentifierAction(R.id.nad_menu_search, 0);
		ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.action_refresh, 0);
		assertRestarted();
		open(101, 0);
		// Home only finishes the activity.
		shadowOf(activity).clickMenuItem(android.R.id.home);
		assertTrue(activity.isFinishing());
	}
}
