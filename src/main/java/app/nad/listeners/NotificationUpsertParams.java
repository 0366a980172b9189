/*
 * Volley success listener for a notification upsert. It keeps the editor activity, the entered
 * values and the progress dialog from the request. When a response arrives, it dismisses the
 * dialog and posts a NotificationTask, built from a new NotificationService and 0, onto that
 * service's handler.
 */
package app.nad.listeners;

import android.app.ProgressDialog;

import com.android.volley.Response;

import app.NotificationTask;

import cz.elrevan.nad.ui.NadNotificationUpsertActivity;

import o3.NotificationService;

public final class NotificationUpsertParams implements Response.Listener {
	public final NadNotificationUpsertActivity activity;
	public final boolean repeating;
	public final int priority;
	public final int count;
	public final double threshold;
	public final int limit;
	public final ProgressDialog progressDialog;
	public NotificationUpsertParams(NadNotificationUpsertActivity p_activity, boolean p_repeating, int p_priority, int p_count, double p_threshold, int p_limit, ProgressDialog p_progressDialog){
		activity = p_activity;
		repeating = p_repeating;
		priority = p_priority;
		count = p_count;
		threshold = p_threshold;
		limit = p_limit;
		progressDialog = p_progressDialog;
	}

	/**
	 * The service took the change: the stored alarms are synced from it, which also tells the lists.
	 */
	@Override
	public void onResponse(String response) {
		// Dismissed before the follow-up work is posted, so the dialog closes as soon as the
		// response arrives.
		progressDialog.dismiss();
		NotificationService service = new NotificationService(activity);
		service.getHandler().post(new NotificationTask(service, 0));
	}
}
