/*
 * Tests of local storage and plumbing: the favourites store, saving a server StationConfig as
 * notification settings, parcelling a setting with its station, broadcast registration, and the
 * formatting and query helpers in t2.Utils. Stores are closed and reopened between steps, so the
 * assertions read what was persisted rather than one instance's state.
 */
package cz.elrevan.nad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.data.DataSource;
import app.model.FlowCommand;
import app.model.StationConfig;
import app.model.StationInfo;
import app.notification.NotificationSetting;

import favorites.FavoritesStore;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TreeSet;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import startup.AppInitHelper;

import x3.AlarmRecord;

public class LocalDataTest extends NadTest {
	private final Context context = RuntimeEnvironment.getApplication();

	/** A station's favourite state flips on add and remove and survives reopening the store. */
	@Test
	public void favoriteFlipsAndPersists() {
		FavoritesStore store = new FavoritesStore(context, 24);
		assertFalse(store.isFavorite(101));
		store.addFavorite(101);
		store.close();
		store = new FavoritesStore(context, 24);
		assertTrue(store.isFavorite(101));
		assertFalse(store.isFavorite(102));
		store.removeFavorite(101);
		store.close();
		assertFalse(new FavoritesStore(context, 24).isFavorite(101));
	}

	/** A saved server config comes back as the station's notification settings. */
	@Test
	public void savedConfigComesBackAsSettings() {
		// Four commands: maximum volume and 5-year outflow map to fixed thresholds, while volume1
		// and flow1 become custom values.
		StationConfig config = new StationConfig();
		config.stationId = 101;
		config.maxVolume = command(412.5, 1);
		config.outflow5 = command(41, -1);
		config.volume1 = command(405.25, -1);
		config.flow1 = command(40.5, 1);
		// save reaches NotificationService through AppInitHelper. The activity is only built,
		// never started.
		new AppInitHelper(Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).get()).save(config);
		// A TreeSet sorts the rows, so the comparison does not depend on the order the store
		// returns them in.
		TreeSet<String> rows = new TreeSet<>();
		for (NotificationSetting s : new DataSource(context, 24).findNotifications(101)) {
			rows.add(s.stationId + " " + s.quantity + " " + s.threshold + " " + s.customValue + " " + s.direction);
		}
		// Each row reads station, quantity, threshold, value, direction. maxVolume became level
		// threshold 3, outflow5 flow threshold 1, and volume1 and flow1 custom 99 with their own
		// values.
		assertEquals("[101 0 3 412.5 1, 101 0 99 405.25 -1, 101 1 1 41.0 -1, 101 1 99 40.5 1]", rows.toString());
		assertTrue(new DataSource(context, 24).findNotifications(102).isEmpty());
	}

	private static FlowCommand command(double value, int direction) {
		FlowCommand command = new FlowCommand(null);
		command.value = value;
		command.direction = direction;
		return command;
	}

	/** A StationInfo with its StationState, and a notification setting, come back whole from a Parcel. */
	@Test
	public void parcelsComeBackWhole() throws Exception {
		serve();
		// The error callback fails the test on any load error.
		DataSource remote = new DataSource(e -> fail(e.toString()));
		remote.serviceUrl = "https://ws.river-board.example/mnad/mnad.asmx";
		// Loads stations from the test server started by serve. Index 1 supplies a full
		// StationInfo with its nested state.
		List<?> stations = remote.fetch(0);
		NotificationSetting setting = new NotificationSetting();
		setting.id = 7;
		setting.stationId = 102;
		setting.quantity = 1;
		setting.threshold = 99;
		setting.customValue = 12.5;
		setting.direction = -1;
		setting.station = (StationInfo) stations.get(1);
		Parcel parcel = Parcel.obtain();
		setting.writeToParcel(parcel, 0);
		// Rewinds so the creator reads from the first written field.
		parcel.setDataPosition(0);
		// Reading back through AlarmRecord.CREATOR checks that the layout NotificationSetting
		// writes is the one that creator reads.
		assertWhole(setting, AlarmRecord.CREATOR.createFromParcel(parcel));
	}

	/**
	 * Compares every public instance field of the read object with the same field of the sent one.
	 * It recurses into Parcelable fields such as station, so nested objects are compared field by
	 * field rather than by equals.
	 */
	private static void assertWhole(Object sent, Object got) throws Exception {
		for (Field field : got.getClass().getFields()) {
			if (!Modifier.isStatic(field.getModifiers())) {
				if (field.get(sent) instanceof Parcelable) {
					assertWhole(field.get(sent), field.get(got));
				} else {
					assertEquals(field.getName(), field.get(sent), field.get(got));
				}
			}
		}
	}

	/** A broadcast sent reaches a registered receiver and not an unregistered one. */
	@Test
	public void broadcastReachesRegisteredOnly() {
		List<String> heard = new ArrayList<>();
		BroadcastReceiver kept = receiver(heard, "kept");
		BroadcastReceiver dropped = receiver(heard, "dropped");
		// One receiver is registered through t2.Utils and the other through app.util.Utils.
		// Unregistering the second through BroadcastRegistry shows that both paths share that
		// registry.
		t2.Utils.registerReceivers(kept, new String[]{"a.REFRESH"});
		app.util.Utils.registerReceiver(dropped, new String[]{"a.REFRESH"});
		broadcasts.BroadcastRegistry.unregister(dropped);
		t2.Broadcasts.send("a.REFRESH");
		// An action no receiver asked for must add nothing.
		t2.Broadcasts.send("a.OTHER");
		// Delivery happens on the main looper, so the looper is idled before heard is read.
		org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
		assertEquals(List.of("kept a.REFRESH"), heard);
	}

	private static BroadcastReceiver receiver(List<String> heard, String name) {
		return new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				heard.add(name + " " + intent.getAction());
			}
		};
	}

	/** Number formatting and the query NadNotificationUpsertActivity appends to its URL. */
	@Test
	public void formattingAndQuery() throws Exception {
		// 406.949 rounds to 406.95 at two decimals.
		assertEquals("406.95", t2.Utils.formatNumber(406.949, 2));
		// A whole number still gets its one decimal.
		assertEquals("12.0", app.util.Utils.formatDecimal(12, 1));
		assertEquals("", t2.Utils.encodeQuery(new HashMap<>()));
		HashMap<String, String> query = new HashMap<>();
		// Space, & and = inside a value must be encoded, or the parsed query would split at them.
		query.put("user", "a b&c=d");
		query.put("remove", "vs-405.0");
		query.put("stanice", "101");
		// Parsing the URL back with Uri and comparing names and values checks the round trip
		// without depending on the map's key order.
		Uri url = Uri.parse("https://x.example/addAlarm.aspx" + t2.Utils.encodeQuery(query));
		assertEquals(query.keySet(), url.getQueryParameterNames());
		for (String key : query.keySet()) {
			assertEquals(query.get(key), url.getQueryParameter(key));
		}
	}
}
