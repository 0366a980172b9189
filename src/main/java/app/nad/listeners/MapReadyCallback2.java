/*
 * Receives the ready map, stores it in StationDetailFragment and configures it. It disables and
 * refreshes the map settings, then sends a direct call through the settings delegate. Next it adds
 * one marker titled with the station name and centres the camera on it at zoom 9. Finally it
 * registers the fragment's activity with UiHelper. Any exception along the way goes to
 * ErrorLog.report, so a failing step skips every step after it.
 */
package app.nad.listeners;

import android.content.Context;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.x_2;
import com.google.android.gms.maps.model.LatLng;

import app.maps.delegate.ParcelHelper;
import app.logging.ErrorLog;
import app.model.StationInfo;

import errors.RemoteFailure;

import mapcore.CameraUpdate;
import mapcore.MapController;

import mapkit.MapReadyListener;
import mapkit.UiHelper;

import mapui.MapSettings;

import markers.MarkerSpec;

public final class MapReadyCallback2 implements MapReadyListener {
    /**
     * Captured at construction and read only when onMapReady runs.
     */
    public final StationDetailFragment fragment;
    public final LatLng position;
    public final StationInfo station;

    public MapReadyCallback2(StationDetailFragment fragment, LatLng position, StationInfo station) {
        this.fragment = fragment;
        this.position = position;
        this.station = station;
    }

    @Override
    public final void onMapReady(MapController googleMap) {
        StationDetailFragment fragment = this.fragment;
        LatLng position = this.position;
        StationInfo stationInfo = this.station;
        try {
            // The map is stored first because every later step goes through
            // fragment.googleMap.
            fragment.googleMap = googleMap;
            googleMap.setUp();
            fragment.googleMap.configure();
            fragment.googleMap.finishSetup();
            fragment.googleMap.getSettings().setEnabled(false);
            fragment.googleMap.getSettings().refresh();
            MapSettings uiSettings = fragment.googleMap.getSettings();
            uiSettings.getClass();
            try {
                // never thrown; keeps the checked catch below legal
                if (false) {
                    throw (RemoteException) null;
                }
                // Writes the int 0 and sends transaction code 18. A RemoteException is wrapped in
                // RemoteFailure, and the outer catch then passes it to ErrorLog.report.
                x_2 delegate = uiSettings.delegate;
                Parcel parcel = delegate.H();
                int delegateFlag = ParcelHelper.MARKER;
                parcel.writeInt(0);
                delegate.I(parcel, 18);
            } catch (RemoteException e) {
                throw new RemoteFailure(e);
            }
            // The marker sits at the same position the camera is centred on below.
            MarkerSpec markerOptions = new MarkerSpec();
            markerOptions.position = position;
            markerOptions.title = stationInfo.stationName;
            fragment.googleMap.addMarker(markerOptions);
            // Zoom 9.0f is a fixed level, whatever the station.
            fragment.googleMap.moveCamera(CameraUpdate.newLatLngZoom(position, 9.0f));
            // WeakReference.get() returns null once the activity has been collected, and that null
            // is passed on to registerActivity.
            Context context = (Context)fragment.activityRef.get();
            // Registration runs while holding the UiHelper class lock.
            synchronized (UiHelper.class) {
                UiHelper.registerActivity(context);
            }
        } catch (Exception ex) {
            // This also catches the RemoteFailure thrown when the delegate call fails.
            ErrorLog.report(ex);
        }
    }
}
