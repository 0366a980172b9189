/*
 * Keeps a local notifications table open through NotificationDatabase, along with a main-thread
 * Handler and a thread pool for the sync steps. save stores a StationConfig's alarm values as one
 * notifications row each, on the calling thread.
 */
package o3;

import android.content.ContentValues;
import android.os.Handler;
import android.os.Looper;

import app.model.FlowCommand;
import app.model.StationConfig;

import d1.NotificationDatabase;

import androidx.appcompat.app.AppCompatActivity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Syncs the stored notification settings with the alarms service (app.NotificationTask does the
 * steps); the database opened here is closed by the task's last step.
 */
public class NotificationService {
	// Threshold codes of the configs' values in save's order: level limits 0..4, three custom
	// levels, flow limits 0..3, three custom flows.
	private static final int[] THRESHOLDS = {0, 1, 2, 3, 4, 99, 99, 99, 0, 1, 2, 3, 99, 99, 99};
	/**
	 * Anything posted to this handler runs on the main thread, where it can touch the views.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());
	/**
	 * A cached pool creates threads as needed and drops idle ones, so background steps never wait
	 * for a free worker.
	 */
	public final ExecutorService executor = Executors.newCachedThreadPool();
	public final NotificationDatabase database;

	public NotificationService(final AppCompatActivity activity) {
		database = new NotificationDatabase(activity, 24);
	}

	public final Handler getHandler() {
		return handler;
	}

	/**
	 * Inserts one row for each value the config holds.
	 */
	public final void save(final StationConfig sc) {
		// THRESHOLDS is indexed by this array's order, so moving an entry changes the stored
		// threshold and quantity of its value.
		final FlowCommand[] commands = {sc.reserveVolume, sc.steadyVolume, sc.overflowVolume, sc.maxVolume, sc.crownValue,
				sc.volume1, sc.volume2, sc.volume3, sc.outflow1, sc.outflow5, sc.outflow20, sc.outflow100, sc.flow1, sc.flow2, sc.flow3};
		for (int index = 0; index < commands.length; index++) {
			final FlowCommand command = commands[index];
			// Absent values give no row, so a config with three values set stores three rows.
			if (command == null || command.value == null) continue;
			final ContentValues row = new ContentValues();
			row.put("station_id", sc.stationId);
			// Indices 0 to 7 store quantity 0 and indices 8 to 14 store quantity 1. For example,
			// sc.outflow20 at index 10 stores quantity 1 and threshold THRESHOLDS[10], which is 2.
			row.put("quantity", index < 8 ? 0 : 1);
			row.put("threshold", THRESHOLDS[index]);
			row.put("custom_value", command.value);
			row.put("direction", command.direction);
			// save only inserts, so rows already stored for the station stay beside the new ones.
			database.database.insert("notifications", null, row);
		}
	}
}
