/*
 * Lists data rows for the station held by the hosting detail activity. onCreateView stores a weak
 * reference to the activity and sets up the list and its refresh listeners. onStart shows the
 * empty state and passes this fragment to J on the loader manager. reload starts loader 3000, and
 * createLoader builds a StationDataLoader from the station's recordId with 0 as the last argument.
 * onLoaded puts a non-empty result into a StationListAdapter and shows the error text on failure.
 */
package app.nad.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.logging.ErrorLog;
import app.model.StationInfo;
import app.nad.StationDataLoader;
import app.nad.StationListAdapter;

import cz.elrevan.nad.ui.NadStationDetailActivity;

import java.lang.ref.WeakReference;
import java.util.List;

import loaders.BaseLoader;

import loading.LoadListener;

import mapcore.MapController;

public class StationTableFragment extends ListMapFragment implements LoadListener {
    public WeakReference<NadStationDetailActivity> activityRef;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View v = createView(inflater, container);
        // The cast fails with ClassCastException if the hosting activity is any other type.
        // createLoader dereferences this reference later.
        activityRef = new WeakReference<>((NadStationDetailActivity) requireActivity());
        initRecyclerView();
        setupRefreshListeners();
        return v;
    }

    @Override
    public final void onStart() {
        try {
            showEmpty();
            MapController.loaderManagerFor(this).J(this);
        } catch (Exception e) {
            ErrorLog.report(e);
        }
    }

    @Override
    public final void reload() {
        try {
            // Loader id 3000 is separate from the ids used by the map and notification screens.
            MapController.loaderManagerFor(this).startLoading(3000, this);
        } catch (Exception e) {
            ErrorLog.report(e);
        }
    }

    @Override
    public final BaseLoader createLoader() {
        NadStationDetailActivity activity = (NadStationDetailActivity) activityRef.get();
        StationInfo station = activity.station;
        return new StationDataLoader(requireActivity(), station.recordId, 0);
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
                StationListAdapter adapter = new StationListAdapter(requireActivity(), data);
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
