/*
 * Handles a failed request of the alarm editor. Every kind runs the same branch, which logs the
 * error, closes the progress dialog and shows a long toast. The dialog passed in should be the one
 * the request opened, because this is where it gets dismissed.
 */
package X0;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;

import cz.elrevan.nad.ui.NadNotificationUpsertActivity;

import p1.Logger;

/**
 * Kind 7 is the alarm editor's failed request: the progress dialog closes and the user is told.
 */
public final class RequestErrorListener implements Response.ErrorListener {
	public final NadNotificationUpsertActivity activity;
	public final int kind;
	public final ProgressDialog progress;

	public RequestErrorListener(NadNotificationUpsertActivity activity, int kind, ProgressDialog progress) {
		this.activity = activity;
		this.kind = kind;
		this.progress = progress;
	}

	@Override
	public final void onErrorResponse(Exception error) {
		switch (kind) {
			default:
				Logger.logException(error);
				progress.dismiss();
				Toast.makeText(activity, cz.elrevan.nad.R.string.request_failed, Toast.LENGTH_LONG).show();
		}
	}
}
