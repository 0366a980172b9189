/*
 * Opens the alarm editor for a new alarm of the station the detail activity is showing. Every kind
 * takes the same branch.
 */
package detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cz.elrevan.nad.ui.NadNotificationUpsertActivity;
import cz.elrevan.nad.ui.NadStationDetailActivity;

import x3.AlarmRecord;

/**
 * Kind 4 is the station detail's button: it opens the alarm editor with a new alarm (id -1) of the
 * shown station.
 */
public final class AddAlarmClickListener implements View.OnClickListener {
	public final int kind;
	public final Object owner;

	public AddAlarmClickListener(int kind, Object owner) {
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public final void onClick(View view) {
		switch (kind) {
			default: {
				// owner must be a NadStationDetailActivity with its station set; otherwise the
				// cast or the station reads fail.
				NadStationDetailActivity activity = (NadStationDetailActivity) owner;
				AlarmRecord record = new AlarmRecord();
				// An id of -1 marks the record as not stored yet. The station and its id are
				// copied from the screen.
				record.id = -1;
				record.station = activity.station;
				record.stationId = activity.station.recordId;
				Bundle bundle = new Bundle();
				// The record and its nested station travel as Parcelables in the intent, so the
				// editor works on a copy, not on this object.
				bundle.putParcelable("cz.elrevan.shared.PLA_EXTRA_RECORD_OBJ", record);
				Intent intent = new Intent(activity, NadNotificationUpsertActivity.class);
				intent.putExtras(bundle);
				activity.startActivity(intent);
			}
		}
	}
}
