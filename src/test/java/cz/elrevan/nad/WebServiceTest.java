package cz.elrevan.nad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;

import app.AppSettings;
import app.NotificationTask;
import app.data.DataSource;
import app.model.MeasurementRecord;
import app.model.StationInfo;
import app.nad.NadDataLoader;
import app.nad.NotificationLoader;
import app.nad.StationDataLoader;
import app.notification.NotificationSetting;

import cz.elrevan.nad.ui.NadMainActivity;

import favorites.FavoritesStore;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import loaders.BaseLoader;
import loaders.LoaderManager;

import loading.LoadListener;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;


import startup.AppInitHelper;

public class WebServiceTest extends NadTest {
	private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).get();

	private List<?> load(BaseLoader loader) throws Exception {
		List<Object> delivered = new ArrayList<>();
		LoaderManager.of(activity).startLoading(1, new LoadListener() {
			@Override
			public BaseLoader createLoader() {
				return loader;
			}

			@Override
			public void onLoaded(Object data) {
				delivered.add(data);
			}
		});
		await(() -> !delivered.isEmpty());
		return (List<?>) delivered.get(0);
	}

	private static String ids(List<?> stations) {
		StringBuilder ids = new StringBuilder();
		for (Object station : stations) {
			ids.append(((StationInfo) station).recordId).append(' ');
		}
		return ids.toString();
	}

	private void store(int stationId, int threshold) {
		ContentValues row = new ContentValues();
		row.put("station_id", stationId);
		row.put("threshold", threshold);
		new DataSource(activity, 24).database.insert("notifications", null, row);
	}

	/** NadDataLoader's loadInBackground() returns the stored favourites matched to the fetched stations. */
	@Test
	public void favoritesLoaderReturnsFavoriteStations() throws Exception {
		serve();
		FavoritesStore favorites = new FavoritesStore(activity, 24);
		favorites.addFavorite(201);
		favorites.addFavorite(999);
		favorites.addFavorite(101);
		assertEquals("101 201 ", ids((List<?>) new NadDataLoader(activity).loadInBackground()));
	}

	/** StationDataLoader: a station's measurements newest first (mode 0), the stations of a type (mode 1). */
	@Test
	public void stationLoaderReturnsMeasurementsAndStations() throws Exception {
		serve();
		List<?> measurements = load(new StationDataLoader(activity, 201, 0));
		assertEquals(6, measurements.size());
		MeasurementRecord newest = (MeasurementRecord) measurements.get(0);
		assertEquals("2024-05-14T07:00:00 302.35 46.2 14.0", newest.time + " " + newest.level + " " + newest.outflow + " " + newest.temperature);
		assertEquals("2024-05-14T02:00:00", ((MeasurementRecord) measurements.get(5)).time);
		assertEquals("101 102 201 202 301 ", ids(load(new StationDataLoader(activity, 0, 1))));
		assertEquals("201 202 ", ids(load(new StationDataLoader(activity, 2, 1))));
	}

	/** NotificationLoader: all stored settings with their fetched stations, or one station's. */
	@Test
	public void notificationLoaderReturnsSettingsWithStations() throws Exception {
		serve();
		store(201, 1);
		store(999, 2);
		store(101, 3);
		store(201, 4);
		TreeSet<String> all = new TreeSet<>();
		StationInfo station = null;
		for (Object item : load(new NotificationLoader(activity, null))) {
			NotificationSetting setting = (NotificationSetting) item;
			all.add(setting.station.recordId + " " + setting.threshold);
			station = setting.station;
		}
		assertEquals("[101 3, 201 1, 201 4]", all.toString());
		List<?> one = load(new NotificationLoader(activity, station));
		assertEquals(2, one.size());
		for (Object item : one) {
			assertEquals(201, ((NotificationSetting) item).stationId);
			assertTrue(((NotificationSetting) item).station == station);
		}
	}

	/** NotificationTask from kind 0 replaces the local settings with the server's alarms and broadcasts the refresh. */
	@Test
	public void notificationTaskReplacesSettings() throws Exception {
		serve();
		AppSettings.getInstance().preferences.edit().putString("GROUP_ID", "demo").commit();
		store(301, 1);
		Robolectric.buildActivity(NadMainActivity.class).setup();
		await(() -> shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
				.anyMatch(sent -> "cz.elrevan.shared.PLA_BROADCAST_ACTION_REFRESH_NOTIFICATIONS".equals(sent.getAction())));
		DataSource local = new DataSource(activity, 24);
		assertTrue(local.findNotifications(301).isEmpty());
		assertEquals(3, local.findNotifications(101).size());
		NotificationSetting custom = local.findNotifications(201).get(0);
		assertEquals("1 99 40.0 1", custom.quantity + " " + custom.threshold + " " + custom.customValue + " " + custom.direction);
	}

	/** A SOAP fault ends in an empty list and a reported error, not a crash. */
	@Test
	public void faultGivesEmptyListAndReportedError() throws Exception {
		serve();
		assertTrue(load(new StationDataLoader(activity, 999, 0)).isEmpty());
		assertTrue(load(new StationDataLoader(activity, 9, 1)).isEmpty());
		List<ShadowLog.LogItem> errors = ShadowLog.getLogsForTag("NAD");
		assertEquals(2, errors.size());
		assertEquals("Unknown station 999", errors.get(0).throwable.getMessage());
		assertEquals("Unknown type 9", errors.get(1).throwable.getMessage());
	}
}
