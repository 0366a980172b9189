/*
 * Stations screen with a list view and a map view. The toggle menu item flips viewMode and
 * reloads. onLoaded then either fills the recycler with StationRowAdapter or puts one tinted
 * marker per station on the map, recording each marker's station in markerStationMap. The MapView
 * lifecycle follows the fragment: onCreate in onCreateView, resume, pause and destroy. A broadcast
 * receiver for the refresh-stations action is active from onStart to onDestroy.
 */
package app.nad.listeners;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;

import app.model.StationInfo;

import app.nad.NadDataLoader;
import app.nad.StationRowAdapter;

import app.AppSettings;

import broadcasts.BroadcastRegistry;

import compat.TitleBar;

import cz.elrevan.nad.R;

import drawables.DrawableLoader;

import errors.RemoteFailure;

import icons.IconFactory;

import jobs.SwitchJob;

import lifecycle.DelegateLifecycle;

import loaders.BaseLoader;

import loading.LoadListener;

import logging.ErrorLog;

import mapbinder.MapProxy;

import mapcore.MapController;

import mapkit.MarkerIcon;

import markers.BoundsBuilder;
import markers.MarkerRef;
import markers.MarkerSpec;

import posts.PostedAction;

import services.ActionReceiver;

import steps.ResumeStep;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StationsMapFragment extends ListMapFragment implements LoadListener {
	public final ActionReceiver stationsReceiver;

	public StationsMapFragment() {
		super();
		stationsReceiver = new ActionReceiver(
				this, 3, false);
	}

	@Override
	public final void onDestroy() {
		try {
			called = true;
			MapView mapView = this.mapView;
			if (mapView != null) {
				mapView.onDestroy();
				// Cleared after onDestroy() so later show methods and onPause skip the map view.
				this.mapView = null;
			}
			BroadcastRegistry.unregister(stationsReceiver);
		} catch (Exception e) {
			ErrorLog.report(e);
		}
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem menuItem) {
		try {
			if(menuItem.getItemId() == R.id.action_toggle){
				// For example, viewMode 1 becomes 2 and the icon becomes the list icon, showing
				// what the next tap switches to; reload then draws the map. If toggleMenuItem is
				// still null, setIcon throws before reload, and the error is only reported.
				if(viewMode == 1){
					viewMode = 2;
					toggleMenuItem.setIcon(
							R.drawable.ic_view_list);
				} else {
					viewMode = 1;
					toggleMenuItem.setIcon(
							R.drawable.ic_map);
				}
				reload();
			}
		} catch(Exception e) {
			ErrorLog.report(e);
		}
		return false;
	}

	@Override
	public final void onPause(){
		try {
			called = true;
			MapView mapView = this.mapView;
			if(mapView != null) {
				// Skipped after onDestroy has cleared mapView.
				mapView.onPause();
			}
		} catch(Exception e) {
			ErrorLog.report(e);
		}
	}

	@Override
	public final void onResume(){
		try {
			called = true;
			MapView mapView = this.mapView;
			if(mapView != null) {
				DelegateLifecycle delegate = mapView.lifecycle;
				// The map is resumed through its DelegateLifecycle before reload, so it is running
				// when onLoaded draws on it.
				delegate.runStep(null, new ResumeStep(delegate));
			}
			reload();
		} catch (Exception e) {
			ErrorLog.report(e);
		}
	}

	@Override
	public final void onStart(){
		try {
			showEmpty();
			BroadcastRegistry.register(stationsReceiver, new String[]{"cz.elrevan.shared.PLA_BROADCAST_ACTION_REFRESH_STATIONS"});
		} catch (Exception e) {
			ErrorLog.report(e);
		}
	}

	@Override
	public final void reload() {
		try {
			MapController.loaderManagerFor(this).startLoading(2000, this);
		} catch (Exception e) {
			ErrorLog.report(e);
		}
	}

	@Override
	public final BaseLoader createLoader(){
		return new NadDataLoader(requireActivity());
	}

	@Override
	public final void onLoaded(Object o) {
		List list = (List)o;
		try {
			stopRefreshing();
			// Shown first so that an empty or null result leaves the no-data message on screen
			// instead of an empty list or map.
			showLoading();
			if (viewMode == 1) {
				// In list mode, a null or empty list leaves the no-data message that showLoading
				// just made visible.
				if (list == null || list.isEmpty()) {
					return;
				}
				showList();
				recyclerView.setAdapter(new StationRowAdapter(requireActivity(), list, true));
				return;
			}
			MapController googleMap = this.googleMap;
			// If the map is not ready yet, googleMap is null and nothing follows showLoading, so
			// the no-data message stays.
			if(googleMap != null) {
				try {
					MapProxy mapProxy = googleMap.delegate;
					// Sent with code 14 before any marker is added for this load.
					mapProxy.I(mapProxy.H(), 14);
				}catch(RemoteException e) {
					throw new RemoteFailure(e);
				}
				// Unlike list mode, the map is shown before the empty check, so an empty result
				// shows a map without markers.
				showMap();
				if (list == null || list.isEmpty()) {
					return;
				}
				// A new map on each load, so markers from an earlier load are not looked up.
				markerStationMap = new HashMap();
				ArrayList arrayList = new ArrayList();
				BoundsBuilder boundsBuilder = new BoundsBuilder();
				for (StationInfo station : (List<StationInfo>) list) {
					LatLng latLng = new LatLng(station.latitude, station.longitude);
					MapController map = this.googleMap;
					MarkerSpec markerOptions = new MarkerSpec();
					markerOptions.position = latLng;
					markerOptions.icon = createMarkerIcon(station);
					markerOptions.title = station.stationName;
					markerOptions.visible = true;
					MarkerRef marker = map.addMarker(markerOptions);
					arrayList.add(latLng);
					boundsBuilder.include(latLng);
					markerStationMap.put(marker, station);
				}
				// Posted to mapView so the job runs after the markers have been added on the UI
				// thread. It receives this fragment, every station position, the bounds that
				// include them all, and 3.
				if (!arrayList.isEmpty()) {
					MapView mapView2 = mapView;
					SwitchJob fitBoundsJob = new SwitchJob(
							this,
							arrayList,
							boundsBuilder,
							3);
					mapView2.post(fitBoundsJob);
				}
			}
		} catch (Exception e2) {
			// Any failure goes back to the no-data message, stops both spinners and puts the
			// exception's message into errorText.
			ErrorLog.report(e2);
			showLoading();
			stopRefreshing();
			errorText.setText(e2.getLocalizedMessage());
		}
	}

	public final MarkerIcon createMarkerIcon(StationInfo station) {
		Drawable locationSpecificBackground = DrawableLoader.load(
				getResources(),
				R.drawable.nad_ic_bike_station_icon_background,
				null);
		// station.state.color must be hex digits without the "#", for example "FF0000" becomes
		// "#FF0000". Color.parseColor throws IllegalArgumentException otherwise, which onLoaded's
		// catch reports. SRC_ATOP keeps the drawable's shape and alpha and replaces its colour.
		locationSpecificBackground.setColorFilter(
				Color.parseColor(
						"#" + station.state.color),
				PorterDuff.Mode.SRC_ATOP);
		int dimensionPixelSize = getResources().getDimensionPixelSize(
				R.dimen.bike_station_map_icon_size);
		// A square bitmap, with the same dimension resource used for both width and height.
		Bitmap bitmapCreateBitmap = Bitmap.createBitmap(
				dimensionPixelSize,
				dimensionPixelSize,
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(
				bitmapCreateBitmap);
		locationSpecificBackground.setBounds(
				0,
				0,
				bitmapCreateBitmap.getWidth(),
				bitmapCreateBitmap.getHeight());
		locationSpecificBackground.draw(canvas);
		return IconFactory.fromBitmap(bitmapCreateBitmap);
	}

	@Override
	public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		try {
			inflater.inflate(
					R.menu.menu_stations_view,
					menu);
			// Kept for onOptionsItemSelected, which swaps its icon on each toggle.
			toggleMenuItem = menu.findItem(
					R.id.action_toggle);
		} catch (Exception e) {
			ErrorLog.report(e);
		}
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
		View view = createView(inflater, container);
		TitleBar actionBar = requireActivity().getTitleBar();
		if (actionBar != null) {
			actionBar.setTitleText(null);
		}
		// Uses the bundle stored in onCreate; mapView comes from createView just above.
		this.mapView.onCreate(savedState);
		ViewGroup contentLayout = this.contentLayout;
		contentLayout.requestTransparentRegion(contentLayout);
		initRecyclerView();
		setupRefreshListeners();
		MapView mapView = this.mapView;
		if (mapView != null) {
			mapView.post(new PostedAction(18, this));
		}
		// Written each time this view is created.
		AppSettings.getInstance().preferences.edit().putInt("START_TAB", 1).apply();
		enableOptionsMenu();
		return view;
	}
}
