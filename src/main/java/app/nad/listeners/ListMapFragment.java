/*
 * Shared view handling for the list/map screens. createView inflates the layout and fills the view
 * fields; every other method here reads those fields, so it must run first. Each show method makes
 * exactly one area visible, using 0 (View.VISIBLE) and 8 (View.GONE), and sets the others to GONE.
 * Every method catches its own exceptions and passes them to ErrorLog.report, so a missing view is
 * logged instead of thrown. Pulling either swipe layout calls the subclass's reload().
 */
package app.nad.listeners;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.maps.MapView;

import cz.elrevan.nad.R;

import logging.ErrorLog;

import mapcore.MapController;

import mapkit.UiHelper;

import screens.BaseScreen;

import java.util.HashMap;

/**
 * Base screen that switches between a list, a map, the progress shown while a load runs
 * (messageLayout) and the message for a load that shows no rows (mapRefreshLayout).
 * Subclasses supply reload().
 */
public abstract class ListMapFragment extends BaseScreen {

	/**
	 * 1 means list and 2 means map. StationsMapFragment flips it from the toggle menu item and
	 * branches on it in onLoaded.
	 */
	public int viewMode = 1;
	public MenuItem toggleMenuItem;
	public LinearLayout contentLayout, messageLayout;
	public SwipeRefreshLayout mapRefreshLayout, listRefreshLayout;
	public TextView errorText;
	public RecyclerView recyclerView;
	public MapView mapView;
	/**
	 * Set by MapReadyCallback once the map is ready; null until then.
	 */
	public MapController googleMap;
	/**
	 * Filled by StationsMapFragment with each added MarkerRef as key and its StationInfo as value.
	 */
	public HashMap markerStationMap;
	/**
	 * Kept from onCreate so StationsMapFragment can pass it to mapView.onCreate when the view is
	 * built.
	 */
	public Bundle savedState;

	public abstract void reload();

	public final void showMap() {
		try {
			mapRefreshLayout.setVisibility(8);
			messageLayout.setVisibility(8);
			listRefreshLayout.setVisibility(8);
			MapView mapView2 = mapView;
			// mapView can be null, for example after StationsMapFragment.onDestroy clears it. The
			// same check guards each show method.
			if (mapView2 != null) {
				mapView2.setVisibility(0);
			}
		} catch (Exception e) {
			ErrorLog.report(e);
		}
	}

	public final void showList() {
		try {
			mapRefreshLayout.setVisibility(8);
			messageLayout.setVisibility(8);
			listRefreshLayout.setVisibility(0);
			MapView mapView2 = mapView;
			if (mapView2 != null) {
				mapView2.setVisibility(8);
			}
		} catch (Exception e) {
			ErrorLog.report(e);
		}
	}

	public final View createView(LayoutInflater inflater, ViewGroup container) {
		// attachToRoot is false, so the caller attaches the returned view itself.
		View fragmentRootView = inflater.inflate(
				R.layout.fragment_list_map,
				container,
				false);
		contentLayout = fragmentRootView.findViewById(
				R.id.list_map_container);
		messageLayout = fragmentRootView.findViewById(
				R.id.refresh_list_map_message_layout);
		mapRefreshLayout = fragmentRootView.findViewById(
				R.id.refresh_list_map);
		errorText = fragmentRootView.findViewById(
				R.id.list_map_error_text);
		listRefreshLayout = fragmentRootView.findViewById(
				R.id.refresh_list);
		recyclerView = fragmentRootView.findViewById(
				R.id.recyclerview);
		mapView = fragmentRootView.findViewById(
				R.id.mapView);
		return fragmentRootView;
	}

	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		savedState = bundle;
	}

	public final void initRecyclerView() {
		try {
			UiHelper.setupRecycler(recyclerView);
		} catch (Exception e) {
			ErrorLog.report(e);
		}
	}

	public final void setupRefreshListeners() {
		try {
			SwipeRefreshLayout swipeRefreshLayout = listRefreshLayout;
			// Each layout gets its own RefreshCallback; both call the same reload().
			RefreshCallback refreshCallback = new RefreshCallback(
					this);
			// Each layout has its own try, so a failure on the list layout still lets the map
			// layout get its listener.
			try {
				swipeRefreshLayout.setColorSchemeResources(
						R.color.colorAccent);
				swipeRefreshLayout.setOnRefreshListener(
						refreshCallback);
			} catch (Exception e) {
				ErrorLog.report(e);
			}
			SwipeRefreshLayout swipeRefreshLayout2 = mapRefreshLayout;
			RefreshCallback refreshCallback2 = new RefreshCallback(
					this);
			try {
				swipeRefreshLayout2.setColorSchemeResources(
						R.color.colorAccent);
				swipeRefreshLayout2.setOnRefreshListener(
						refreshCallback2);
			} catch (Exception e2) {
				ErrorLog.report(e2);
			}
		} catch (Exception e) {
			ErrorLog.report(e);
		}
	}

	public final void showLoading() {
		try {
			// Shown when a load ends: the map refresh layout holds the no-data message and errorText,
			// and a pull on it reloads.
			mapRefreshLayout.setVisibility(0);
			messageLayout.setVisibility(8);
			listRefreshLayout.setVisibility(8);
			MapView mapView2 = mapView;
			if (mapView2 != null) {
				mapView2.setVisibility(8);
			}
		} catch (Exception e) {
			ErrorLog.report(e);
		}
	}

	public final void showEmpty() {
		try {
			// Shown while a load runs: the message layout holds the progress bar.
			messageLayout.setVisibility(0);
			mapRefreshLayout.setVisibility(8);
			listRefreshLayout.setVisibility(8);
			MapView mapView2 = mapView;
			if (mapView2 != null) {
				mapView2.setVisibility(8);
			}
		} catch (Exception e) {
			ErrorLog.report(e);
		}
	}

	public final void stopRefreshing() {
		try {
			// Both layouts are checked because a pull on either one starts a reload, and only the
			// one that is spinning needs to be stopped.
			SwipeRefreshLayout swipeRefreshLayout = listRefreshLayout;
			if (swipeRefreshLayout.q) {
				swipeRefreshLayout.setRefreshing(false);
			}
			SwipeRefreshLayout swipeRefreshLayout2 = mapRefreshLayout;
			if (swipeRefreshLayout2.q) {
				swipeRefreshLayout2.setRefreshing(false);
			}
		} catch (Exception e) {
			ErrorLog.report(e);
		}
	}
}
