/*
 * Shows stations of one type either as a list or as coloured markers on a map. mapType (0 to 3)
 * chooses what StationDataLoader loads and which title is shown. A context menu, opened from the
 * options menu, sets mapType and reloads. viewMode 1 shows the list and any other value shows the
 * map, and an options item toggles between 1 and 2. Each onResume resumes the map and restarts
 * loader 1000. onLoaded sets the title, then either fills the list or rebuilds the markers,
 * records which station each marker belongs to, and posts a camera job over all points.
 */
package app.nad.listeners;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.gms.internal.measurement.x_2;
import com.google.android.gms.maps.model.LatLng;

import app.AppSettings;
import app.logging.ErrorLog;
import app.model.StationInfo;
import app.nad.OverviewListAdapter;
import app.nad.StationDataLoader;

import compat.TitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import errors.RemoteFailure;

import icons.IconFactory;

import jobs.SwitchJob;

import lifecycle.DelegateLifecycle;

import loaders.BaseLoader;

import loading.LoadListener;

import mapcore.MapController;

import mapkit.MarkerIcon;

import markers.BoundsBuilder;
import markers.MarkerRef;
import markers.MarkerSpec;

import posts.PostedAction;

import steps.ResumeStep;

public class StationMapFragment extends ListMapFragment implements LoadListener {
    /**
     * 0 to 3. It is reset to 0 whenever the view is created and set from the chosen context menu
     * item id.
     */
    public int mapType;

    @Override
    public final void onDestroy() {
        try {
            called = true;
            if (mapView != null) {
                mapView.onDestroy();
                // Nulled so that onPause, onResume and onLoaded skip the map afterwards.
                mapView = null;
            }
        } catch (Exception e) {
            ErrorLog.report(e);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View v = createView(inflater, container);
        mapType = 0;
        TitleBar ac = requireActivity().getTitleBar();
        if (ac != null) {
            // The title is cleared until the first load sets it in onLoaded.
            ac.setTitleText(null);
        }
        mapView.onCreate(savedState);
        contentLayout.requestTransparentRegion(contentLayout);
        initRecyclerView();
        setupRefreshListeners();
        if (mapView != null) {
            mapView.post(new PostedAction(18, this));
        }
        // apply() writes START_TAB 0 to preferences without blocking this call.
        AppSettings.getInstance().preferences.edit().putInt("START_TAB", 0).apply();
        // Without this call the options menu methods below are never invoked.
        enableOptionsMenu();
        return v;
    }

    @Override
    public final void onPause() {
        try {
            called = true;
            if (mapView != null) {
                mapView.onPause();
            }
        } catch (Exception e) {
            ErrorLog.report(e);
        }
    }

    @Override
    public final void onResume() {
        try {
            called = true;
            if (mapView != null) {
                DelegateLifecycle delegate = mapView.lifecycle;
                // Resumes the map through its lifecycle delegate, before the reload below.
                delegate.runStep(null, new ResumeStep(delegate));
            }
            // Reloads on every onResume call, after the map call.
            reload();
        } catch (Exception e) {
            ErrorLog.report(e);
        }
    }

    @Override
    public final void onStart() {
        try {
            showEmpty();
        } catch (Exception e) {
            ErrorLog.report(e);
        }
    }

    @Override
    public final void reload() {
        try {
            // Loader id 1000 is used only by this screen. A result is delivered to onLoaded.
            MapController.loaderManagerFor(this).startLoading(1000, this);
        } catch (Exception e) {
            ErrorLog.report(e);
        }
    }

    @Override
    public final BaseLoader createLoader() {
        // The same loader class is used by the table screen, which passes a recordId and 0 instead
        // of mapType and 1.
        return new StationDataLoader(requireActivity(), mapType, 1);
    }

    @Override
    public final void onLoaded(Object object) {
        List data = (List) object;
        try {
            stopRefreshing();
            showLoading();
            try {
                TitleBar ac = requireActivity().getTitleBar();
                if (ac != null) {
                    int type = this.mapType;
                    // Types 1, 2 and 3 get their own titles. Type 0, or any other value, gets the
                    // default. These are the same strings the context menu shows for ids 0 to 3.
                    if (type != 1) {
                        if (type != 2) {
                            if (type != 3) {
                                ac.setTitleText(ac.context.getString(2131820810));
                            } else {
                                ac.setTitleText(ac.context.getString(2131820813));
                            }
                        } else {
                            ac.setTitleText(ac.context.getString(2131820812));
                        }
                    } else {
                        ac.setTitleText(ac.context.getString(2131820811));
                    }
                }
            } catch (Exception e) {
                ErrorLog.report(e);
            }
            // Mode 1 fills the list. Any other mode draws the map.
            if (viewMode == 1) {
                if (data != null && !data.isEmpty()) {
                    showList();
                    recyclerView.setAdapter(new OverviewListAdapter(requireActivity(), data, false));
                }
            } else {
                MapController map = this.googleMap;
                // If the map is not ready yet, nothing is drawn for this load.
                if (map != null) {
                    try {
                        // clears the map
                        x_2 delegate = map.delegate;
                        delegate.I(delegate.H(), 14);
                    } catch (RemoteException e) {
                        // The RemoteException from clearing the map is rethrown wrapped in
                        // RemoteFailure.
                        throw new RemoteFailure(e);
                    }
                    showMap();
                    if (data != null && !data.isEmpty()) {
                        // A new map on each load drops the marker entries from the earlier load,
                        // whose markers were cleared above.
                        markerStationMap = new HashMap<>();
                        ArrayList points = new ArrayList<>();
                        BoundsBuilder boundsBuilder = new BoundsBuilder();
                        // Each station gets one visible marker at its coordinates, titled with its
                        // name and tinted with its state colour. Its point is added both to the
                        // list and to the bounds.
                        for (StationInfo station : (List<StationInfo>) data) {
                            LatLng point = new LatLng(station.latitude, station.longitude);
                            MapController targetMap = this.googleMap;
                            MarkerSpec markerOptions = new MarkerSpec();
                            markerOptions.position = point;
                            markerOptions.icon = createMarkerIcon(station);
                            markerOptions.title = station.stationName;
                            markerOptions.visible = true;
                            MarkerRef marker = targetMap.addMarker(markerOptions);
                            points.add(point);
                            boundsBuilder.include(point);
                            markerStationMap.put(marker, station);
                        }
                        if (!points.isEmpty()) {
                            // The camera job is posted to the map view's queue with every marker
                            // point and the bounds, instead of running inline.
                            mapView.post(new SwitchJob(this, points, boundsBuilder, 4));
                        }
                    }
                }
            }
        } catch (Exception e) {
            ErrorLog.report(e);
            showLoading();
            stopRefreshing();
            errorText.setText(e.getLocalizedMessage());
        }
    }

    /**
     * Builds a square marker bitmap. The resource drawable is tinted with SRC_ATOP, so its shape
     * keeps the station's colour, then drawn at the size given by the dimension resource. There is
     * no empty check here, so an empty or malformed colour throws IllegalArgumentException, which
     * onLoaded reports and shows as error text.
     */
    public final MarkerIcon createMarkerIcon(StationInfo station) {
        Resources res = getResources();
        ThreadLocal threadLocal = ResourcesCompat.tempTypedValue;
        Drawable markerDrawable = drawables.DrawableLoader.load(res, 2131165476, null);
        markerDrawable.setColorFilter(Color.parseColor("#" + station.state.color), PorterDuff.Mode.SRC_ATOP);
        int sizePx = getResources().getDimensionPixelSize(2131100471);
        Bitmap bitmap = Bitmap.createBitmap(sizePx, sizePx, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        markerDrawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        markerDrawable.draw(canvas);
        return IconFactory.fromBitmap(bitmap);
    }

    @Override
    public final void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        try {
            super.onCreateContextMenu(menu, v, menuInfo);
            // Item ids 0 to 3 are the mapType values; onContextItemSelected stores the chosen id unchanged.
            menu.add(0, 0, 0, 2131820810);
            menu.add(0, 1, 1, 2131820811);
            menu.add(0, 2, 2, 2131820812);
            menu.add(0, 3, 3, 2131820813);
        } catch (Exception e) {
            ErrorLog.report(e);
        }
    }

    @Override
    public final boolean onContextItemSelected(MenuItem item) {
        try {
            // The item id is stored unchanged as mapType, for example the third item (id 2) gives
            // mapType 2.
            this.mapType = item.getItemId();
            // The empty state is shown before the reload, so the old data is not left on screen.
            showEmpty();
            reload();
        } catch (Exception e) {
            ErrorLog.report(e);
        }
        return true;
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        try {
            inflater.inflate(2131558403, menu);
            // Kept so that onOptionsItemSelected can swap the toggle icon.
            toggleMenuItem = menu.findItem(2131230794);
        } catch (Exception e) {
            ErrorLog.report(e);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        try {
            int itemId = item.getItemId();
            if (itemId == 2131230786) {
                // The list is this fragment's context menu source only for the duration of
                // openContextMenu. The listener is removed right after.
                recyclerView.setOnCreateContextMenuListener(this);
                requireActivity().openContextMenu(recyclerView);
                recyclerView.setOnCreateContextMenuListener(null);
            } else if (itemId == 2131230794) {
                // Flips viewMode between 1 and 2, sets the matching icon, and reloads so that
                // onLoaded redraws in the new mode.
                if (viewMode == 1) {
                    viewMode = 2;
                    toggleMenuItem.setIcon(2131165437);
                } else {
                    viewMode = 1;
                    toggleMenuItem.setIcon(2131165438);
                }
                reload();
            }
        } catch (Exception e) {
            ErrorLog.report(e);
        }
        return false;
    }
}
