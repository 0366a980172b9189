/*
 * Runs once the map is ready and wires it to the host ListMapFragment. It stores the map in
 * host.googleMap first, because every later step reads it back through host. It then runs the
 * map's setup calls and enables its settings, and sends three binder calls. The first sends an int
 * 0 to the settings proxy with code 3. The second sends a RefreshCallback, so an event from the
 * map reloads the fragment, with code 32. The third sends an IndexedHandler built with 4 and the
 * host, with code 33. Last, it registers the host activity with UiHelper.
 */
package app.nad.listeners;

import android.os.Parcel;
import android.os.RemoteException;

import app.maps.delegate.ParcelHelper;

import errors.RemoteFailure;

import handlers.IndexedHandler;

import logging.ErrorLog;

import mapbinder.MapProxy;
import mapbinder.SettingsProxy;

import mapcore.MapController;

import mapkit.ListenerBinder;
import mapkit.MapReadyListener;
import mapkit.UiHelper;

import mapui.MapSettings;

public final class MapReadyCallback implements MapReadyListener {
	public final ListMapFragment fragment;

	public MapReadyCallback(ListMapFragment p_fragment) {
		fragment = p_fragment;
	}

	@Override
	public final void onMapReady(MapController map) {
		ListMapFragment host = fragment;
		try {
			host.googleMap = map;
			map.setUp();
			host.googleMap.configure();
			host.googleMap.finishSetup();
			host.googleMap.getSettings().setEnabled(true);
			host.googleMap.getSettings().refresh();
			MapSettings settings = host.googleMap.getSettings();
			try {
				SettingsProxy settingsProxy = (SettingsProxy) settings.delegate;
				Parcel settingsParcel = settingsProxy.H();
				int marker = ParcelHelper.MARKER;
				settingsParcel.writeInt(0);
				settingsProxy.I(settingsParcel, 3);
			} catch (RemoteException e) {
				// RemoteException is checked, so it is rethrown wrapped in RemoteFailure.
				throw new RemoteFailure(e);
			}
			MapController refreshMap = host.googleMap;
			RefreshCallback refreshCallback = new RefreshCallback(host);
			MapProxy refreshProxy = (MapProxy) refreshMap.delegate;
			try {
				ListenerBinder refreshBinder = new ListenerBinder(refreshCallback);
				Parcel refreshParcel = refreshProxy.H();
				ParcelHelper.writeInterface(refreshParcel, refreshBinder);
				refreshProxy.I(refreshParcel, 32);
			} catch (RemoteException e) {
				throw new RemoteFailure(e);
			}
			MapController handlerMap = host.googleMap;
			IndexedHandler handler = new IndexedHandler(
					4,
					host);
			MapProxy handlerProxy = (MapProxy) handlerMap.delegate;
			try {
				ListenerBinder handlerBinder = new ListenerBinder(handler);
				Parcel handlerParcel = handlerProxy.H();
				ParcelHelper.writeInterface(handlerParcel, handlerBinder);
				handlerProxy.I(handlerParcel, 33);
			} catch (RemoteException e) {
				throw new RemoteFailure(e);
			}
			// Locks on UiHelper.class so the activity registration does not interleave with other
			// code locking that class.
			synchronized (UiHelper.class) {
				UiHelper.registerActivity(host.requireActivity());
			}
		} catch (Exception e) {
			ErrorLog.report(e);
		}
	}
}
