/*
 * Lists the notifications for the station held by the hosting detail activity. onCreateView stores
 * a weak reference to that activity and sets up the list and its refresh listeners. onStart shows
 * the empty state and registers for the refresh-notifications broadcast, and onDestroy unregisters
 * it. Each onResume restarts loader 4000, whose createLoader builds a NotificationLoader for the
 * activity's station. onLoaded puts the result into a NotificationListAdapter.
 */
package app.nad.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.logging.ErrorLog;
import app.model.StationInfo;
import app.nad.NotificationListAdapter;
import app.nad.NotificationLoader;
import app.util.Utils;

import cz.elrevan.nad.ui.NadStationDetailActivity;

import java.lang.ref.WeakReference;
import java.util.List;

import loaders.BaseLoader;

import loading.LoadListener;

import mapcore.MapController;

import services.ActionReceiver;

public class StationListFragment extends ListMapFragment implements LoadListener {
    /**
     * Registered in onStart and unregistered in onDestroy. The two calls must stay paired.
     */
    public final ActionReceiver refreshReceiver = new ActionReceiver(this, 6, false);
    public WeakReference<NadStationDetailActivity> activityRef;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View v = createView(inflater, container);
        // Kept so that createLoader and onLoaded can reach the activity's station later.
        activityRef = new WeakReference<>((NadStationDetailActivity) requireActivity());
        initRecyclerView();
        setupRefreshListeners();
        return v;
    }

    @Override
    public final void onStart() {
        try {
            showEmpty();
            Utils.registerReceiver(refreshReceiver, new String[]{"cz.elrevan.shared.PLA_BROADCAST_ACTION_REFRESH_NOTIFICATIONS"});
        } catch (Exception e) {
            ErrorLog.report(e);
        }
    }

    @Override
    public final void onResume() {
        try {
            called = true;
            // Reloads on every onResume call, so the list is fresh each time.
            reload();
        } catch (Exception e) {
            ErrorLog.report(e);
        }
    }

    @Override
    public final void onDestroy() {
        try {
            called = true;
            Utils.unregisterReceiver(refreshReceiver);
        } catch (Exception e) {
            ErrorLog.report(e);
        }
    }

    @Override
    public final void reload() {
        try {
            // Loader id 4000 is separate from the 1000 and 3000 used by the map and table screens.
            // This fragment is the listener, so the result arrives in onLoaded.
            MapController.loaderManagerFor(this).startLoading(4000, this);
        } catch (Exception e) {
            ErrorLog.report(e);
        }
    }

    @Override
    public final BaseLoader createLoader() {
        NadStationDetailActivity activity = (NadStationDetailActivity) activityRef.get();
        StationInfo station = activity.station;
        // The loader is built from the station the activity holds when loading starts.
        return new NotificationLoader(requireActivity(), station);
    }

    @Override
    public final void onLoaded(Object object) {
        List data = (List) object;
        try {
            stopRefreshing();
            showLoading();
            // With a null or empty result the list is not shown, and the view stays as showLoading
            // left it.
            if (data != null && !data.isEmpty()) {
                showList();
                // The adapter gets the station's recordId along with the rows.
                NotificationListAdapter adapter = new NotificationListAdapter(requireActivity(), ((NadStationDetailActivity) activityRef.get()).station.recordId, data);
                recyclerView.setAdapter(adapter);
            }
        } catch (Exception e) {
            ErrorLog.report(e);
            showLoading();
            stopRefreshing();
            // Shows the exception's localized message, which can be null.
            errorText.setText(e.getLocalizedMessage());
        }
    }
}
