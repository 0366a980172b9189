/*
 * Page-change listener for the station detail pager. Only b reacts: it sets the title bar text for
 * the new page and then updates the floating button's visibility; a and c do nothing.
 */
package app.nad.listeners;


import cz.elrevan.nad.ui.NadStationDetailActivity;

import app.model.StationInfo;

import compat.TitleBar;

public final class PageChangeListener implements J0.j {
    public final NadStationDetailActivity activity;
    public final TitleBar callback;

    public PageChangeListener(NadStationDetailActivity activity, TitleBar callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void a(int state) {
    }

    @Override
    public final void b(int position) {
        NadStationDetailActivity activity = this.activity;
        TitleBar callback = this.callback;
        if (callback != null) {
            // Page 0 clears the title; any other page shows the station name, or null while no
            // station is set.
            if (position == 0) {
                callback.setTitleText(null);
            } else {
                StationInfo stationInfo = activity.station;
                callback.setTitleText(stationInfo != null ? stationInfo.stationName : null);
            }
        }
        int defaultTab = NadStationDetailActivity.DEFAULT_TAB;
        // Runs even when callback is null.
        activity.updateFabVisibility(position);
    }

    @Override
    public final void c(int position, float offset) {
    }
}
