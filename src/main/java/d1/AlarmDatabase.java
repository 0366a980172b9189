/*
 * Loads a station's stored notification rows through DataSource.findNotifications, under the name
 * AlarmDatabase.
 */
package d1;

import android.content.Context;

import app.data.DataSource;

import java.util.ArrayList;

public class AlarmDatabase extends DataSource {
	public AlarmDatabase(final Context context, final int unused) {
		super(context, unused);
	}

	public final ArrayList loadRecords(final int stationId) {
		return findNotifications(stationId);
	}
}
