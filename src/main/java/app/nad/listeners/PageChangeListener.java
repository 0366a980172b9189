package app.nad.listeners;

import com.google.android.gms.internal.measurement.M1_2;

import cz.elrevan.nad.ui.NadStationDetailActivity;

import app.model.StationInfo;

import h.K_2;

/**
 * Only the position callback b acts; the state and offset callbacks do nothing.
 */
public final class PageChangeListener implements J0.j {
    public final NadStationDetailActivity activity;
    public final M1_2 callback;

    public PageChangeListener(NadStationDetailActivity activity, K_2 callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void a(int state) {
    }

    @Override
    public final void b(int position) {
        NadStationDetailActivity activity = this.activity;
        M1_2 callback = this.callback;
        if (callback != null) {
            // Page 0 passes null, and other pages pass the station name, which is null while no
            // station is set.
            if (position == 0) {
                callback.t(null);
            } else {
                StationInfo stationInfo = activity.station;
                callback.t(stationInfo != null ? stationInfo.stationName : null);
            }
        }
        int defaultTab = NadStationDetailActivity.DEFAULT_TAB;
        // Runs for every position, even when there is no callback.
        activity.updateFabVisibility(position);
    }

    @Override
    public final void c(int position, float offset) {
    }
}
