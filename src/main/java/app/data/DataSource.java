/*
 * One class with two separate modes chosen by the constructor. The context constructor opens
 * pla.db writable and serves notification reads and favourite rows. The listener constructor only
 * calls the stations service. The other mode's fields stay null, so an instance must be used only
 * through the methods of its own mode, and serviceUrl must be set before fetch.
 */
package app.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import A4.g_2;

import app.db.DatabaseHelper;
import app.db.DbColumns;
import app.notification.NotificationSetting;
import app.ws.ResponseList;
import app.ws.ServiceErrorListener;

import java.util.ArrayList;

/**
 * Built with a context, the local store (pla.db); built with an error listener, the stations service.
 */
public class DataSource {
	// Local mode. The int (24 at every caller) is not used.
	public SQLiteDatabase database;

	public DataSource(Context context, int unused) {
		database = new DatabaseHelper(context, "pla.db", null, 1).getWritableDatabase();
	}

	/**
	 * Reads every row of the station by column index in NOTIFICATION_COLUMNS order, skipping index
	 * 1. An unknown station gives an empty list, and the cursor is closed before returning.
	 */
	public ArrayList<NotificationSetting> findNotifications(int stationId) {
		ArrayList<NotificationSetting> settings = new ArrayList<>();
		Cursor cursor = database.query("notifications", DbColumns.NOTIFICATION_COLUMNS, "station_id=?", new String[]{String.valueOf(stationId)}, null, null, null);
		while (cursor.moveToNext()) {
			NotificationSetting setting = new NotificationSetting();
			setting.id = cursor.getInt(0);
			setting.stationId = cursor.getInt(2);
			setting.quantity = cursor.getInt(3);
			setting.threshold = cursor.getInt(4);
			setting.customValue = cursor.getDouble(5);
			setting.direction = cursor.getInt(6);
			settings.add(setting);
		}
		cursor.close();
		return settings;
	}

	/**
	 * True when at least one row names the station, so duplicate rows still count as one
	 * favourite.
	 */
	public boolean isFavorite(int stationId) {
		return DatabaseUtils.queryNumEntries(database, "favorites", "station_id=?", new String[]{String.valueOf(stationId)}) > 0;
	}

	/**
	 * Inserts without checking for an existing row, so calling it twice stores two rows;
	 * isFavorite and removeFavorite both treat those as one favourite.
	 */
	public void addFavorite(int stationId) {
		ContentValues row = new ContentValues();
		row.put("station_id", stationId);
		database.insert("favorites", null, row);
	}

	/**
	 * Deletes every row of the station at once, which also removes any duplicates left by
	 * addFavorite.
	 */
	public void removeFavorite(int stationId) {
		database.delete("favorites", "station_id=?", new String[]{String.valueOf(stationId)});
	}

	/**
	 * After this the instance can no longer serve local reads or writes.
	 */
	public void close() {
		database.close();
	}

	// Remote mode: the stations service
	public String serviceUrl;
	private ServiceErrorListener errorListener;

	public DataSource(ServiceErrorListener errorListener) {
		this.errorListener = errorListener;
	}

	/**
	 * Type 0 is every station; 1 to 3 are the areas of the open-data menu. Any failure is reported
	 * and gives an empty list.
	 */
	public ResponseList fetch(int type) {
		// The type goes to the service as parameter typ and the reply is read as kind 1. Any
		// exception reaches errorListener before the empty list is returned.
		try {
			g_2 request = new g_2("http://www.river-board.example/webservices/mNAD", "GetStanice");
			request.h("typ", type);
			return ResponseList.call(serviceUrl, 20000, "http://www.river-board.example/webservices/mNAD/GetStanice", request, 1);
		} catch (Exception e) {
			errorListener.onServiceError(e);
			return new ResponseList(1);
		}
	}
}
