/*
 * Creates the schema of the local store when SQLiteOpenHelper finds no database file. That is a
 * favourites table and a notifications table, each keyed by an autoincrement _id and tied to a
 * station by station_id.
 */
package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The local database (the app opens it as "pla.db", version 1): favourite stations and the stored
 * notification settings, with the columns of DbColumns.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
	public DatabaseHelper(final Context context, final String name, final SQLiteDatabase.CursorFactory factory, final int version) {
		super(context, name, factory, version);
	}

	/**
	 * SQLiteOpenHelper runs this only for a new file. An installed database keeps its old tables
	 * when these statements change, because only the version passed in decides whether anything
	 * else runs.
	 */
	@Override
	public void onCreate(final SQLiteDatabase db) {
		db.execSQL("CREATE TABLE favorites (_id INTEGER PRIMARY KEY AUTOINCREMENT, note TEXT, station_id INTEGER)");
		db.execSQL("CREATE TABLE notifications (_id INTEGER PRIMARY KEY AUTOINCREMENT, note TEXT, station_id INTEGER,"
				+ " quantity INTEGER, threshold INTEGER, custom_value REAL, direction INTEGER)");
	}

	@Override
	public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
	}
}
