/*
 * A DataSource in local mode that opens pla.db, under another name.
 */
package d1;

import android.content.Context;

import app.data.DataSource;

public class NotificationDatabase extends DataSource {
	public NotificationDatabase(final Context context, final int unused) {
		super(context, unused);
	}
}
