/*
 * Another name for app.db.DatabaseHelper, with the same constructor and schema.
 */
package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class DatabaseHelper extends app.db.DatabaseHelper {
	public DatabaseHelper(final Context context, final String name, final SQLiteDatabase.CursorFactory factory, final int version) {
		super(context, name, factory, version);
	}
}
