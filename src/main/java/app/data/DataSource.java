package app.data;

public class DataSource {
	// Local mode: the database of app.db.DatabaseHelper. The int (24 at every caller) is not used.
	public android.database.sqlite.SQLiteDatabase database;

	public DataSource(android.content.Context context, int unused) {
		database = new app.db.DatabaseHelper(context, "pla.db", null, 1).getWritableDatabase();
	}

	public java.util.ArrayList<app.notification.NotificationSetting> findNotifications(int stationId) {
		java.util.ArrayList<app.notification.NotificationSetting> settings = new java.util.ArrayList<>();
		android.database.Cursor cursor = database.query("notifications", app.db.DbColumns.NOTIFICATION_COLUMNS, "station_id=?", new String[]{String.valueOf(stationId)}, null, null, null);
		while (cursor.moveToNext()) {
			app.notification.NotificationSetting setting = new app.notification.NotificationSetting();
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

	public boolean isFavorite(int stationId) {
		return android.database.DatabaseUtils.queryNumEntries(database, "favorites", "station_id=?", new String[]{String.valueOf(stationId)}) > 0;
	}

	public void addFavorite(int stationId) {
		android.content.ContentValues row = new android.content.ContentValues();
		row.put("station_id", stationId);
		database.insert("favorites", null, row);
	}

	public void removeFavorite(int stationId) {
		database.delete("favorites", "station_id=?", new String[]{String.valueOf(stationId)});
	}

	public void close() {
		database.close();
	}

	// Remote mode: the stations service
	public String serviceUrl;
	private app.ws.ServiceErrorListener errorListener;

	public DataSource(app.ws.ServiceErrorListener errorListener) {
		this.errorListener = errorListener;
	}

	/**
	 * Type 0 is every station; 1 to 3 are the groups of the open-data menu. Any failure is reported
	 * and gives an empty list.
	 */
	public app.ws.ResponseList fetch(int type) {
		try {
			A4.g_2 request = new A4.g_2("http://www.river-board.example/webservices/mNAD", "GetStanice");
			request.h("typ", type);
			return app.ws.ResponseList.call(serviceUrl, 20000, "http://www.river-board.example/webservices/mNAD/GetStanice", request, 1);
		} catch (Exception e) {
			errorListener.onServiceError(e);
			return new app.ws.ResponseList(1);
		}
	}
}
