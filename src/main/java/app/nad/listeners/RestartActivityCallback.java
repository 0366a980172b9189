package app.nad.listeners;

import app.logging.ErrorLog;

import cz.elrevan.nad.ui.NadStationDetailActivity;

public final class RestartActivityCallback implements D0.j {
    public final NadStationDetailActivity activity;

    public RestartActivityCallback(NadStationDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        int defaultTab = NadStationDetailActivity.DEFAULT_TAB;
        NadStationDetailActivity activity = this.activity;
        activity.getClass();
        // Finishing and then restarting with the same intent recreates the screen with its
        // original extras. Any failure goes to ErrorLog.report instead of crashing.
        try {
            activity.finish();
            activity.startActivity(activity.getIntent());
        } catch (Exception ex) {
            ErrorLog.report(ex);
        }
    }
}
