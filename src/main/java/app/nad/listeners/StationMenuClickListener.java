/*
 * Responds to a menu item by building a popup menu anchored to a view in NadStationDetailActivity,
 * filling it from a menu resource and showing it. Choosing any popup item runs
 * RestartActivityCallback. The method always returns true, so the click counts as handled.
 */
package app.nad.listeners;

import android.view.MenuItem;

import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;

import cz.elrevan.nad.ui.NadStationDetailActivity;

public final class StationMenuClickListener implements MenuItem.OnMenuItemClickListener {
    public final NadStationDetailActivity activity;

    public StationMenuClickListener(NadStationDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        int defaultTab = NadStationDetailActivity.DEFAULT_TAB;
        NadStationDetailActivity activity = this.activity;
        PopupMenu popupMenu = new PopupMenu(activity, activity.findViewById(2131230787));
        new SupportMenuInflater(activity).inflate(2131558401, popupMenu.menu);
        // One listener serves every item in the popup, so each choice triggers the same callback.
        popupMenu.menuItemClickListener = new RestartActivityCallback(activity);
        MenuPopupHelper popupHelper = popupMenu.popupHelper;
        // Only when tryShow() returns false does the helper need its anchor view. Without one it throws
        // IllegalStateException instead of showing.
        if (!popupHelper.tryShow()) {
            if (popupHelper.anchorView == null) {
                throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
            }
            popupHelper.showPopup(0, 0, false, false);
        }
        // Returned even when the popup could not be shown, because the exception above ends the
        // method first.
        return true;
    }
}
