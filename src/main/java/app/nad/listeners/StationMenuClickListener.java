package app.nad.listeners;

import android.view.MenuItem;

import cz.elrevan.nad.ui.NadStationDetailActivity;

import l.w_2;

public final class StationMenuClickListener implements MenuItem.OnMenuItemClickListener {
    public final NadStationDetailActivity activity;

    public StationMenuClickListener(NadStationDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        int defaultTab = NadStationDetailActivity.DEFAULT_TAB;
        NadStationDetailActivity activity = this.activity;
        // The popup is anchored to a view looked up by id in the activity.
        o3.a_2 popupMenu = new o3.a_2(activity, activity.findViewById(2131230787));
        new k.h_2(activity).inflate(2131558401, (l.l_2) popupMenu.p);
        popupMenu.r = new RestartActivityCallback(activity);
        w_2 popupHelper = (w_2) popupMenu.q;
        // Only when b() returns false does the helper need its anchor e. Without one it throws
        // IllegalStateException instead of showing.
        if (!popupHelper.b()) {
            if (popupHelper.e == null) {
                throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
            }
            popupHelper.d(0, 0, false, false);
        }
        // Always reports the click as handled.
        return true;
    }
}
