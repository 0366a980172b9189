/*
 * Column lists for queries, in the order the readers index them. findNotifications reads indices 0
 * and 2 to 6 of NOTIFICATION_COLUMNS, so reordering them breaks it.
 */
package app.db;

/**
 * Column order of the tables of app.db.DatabaseHelper; readers take the columns by index. Column 1
 * of each is not used by the app.
 */
public final class DbColumns {
	public static final String[] FAVORITE_COLUMNS = {"_id", "note", "station_id"};
	public static final String[] NOTIFICATION_COLUMNS = {"_id", "note", "station_id", "quantity", "threshold", "custom_value", "direction"};
}
