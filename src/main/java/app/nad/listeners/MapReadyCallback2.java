package app.nad.listeners;

import H2.u0_2;

import android.content.Context;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.x_2;
import com.google.android.gms.maps.model.LatLng;

import app.logging.ErrorLog;
import app.model.StationInfo;

import mapkit.UiHelper;

public final class MapReadyCallback2 implements x1.d_2 {
    public final StationDetailFragment fragment;
    public final LatLng position;
    public final StationInfo station;

    public MapReadyCallback2(StationDetailFragment fragment, LatLng position, StationInfo station) {
        this.fragment = fragment;
        this.position = position;
        this.station = station;
    }

    @Override
    public final void a(d1.m_2 googleMap) {
        StationDetailFragment fragment = this.fragment;
        LatLng position = this.position;
        StationInfo stationInfo = this.station;
        try {
            // The map is stored first because every later step goes through
            // fragment.googleMap.
            fragment.googleMap = googleMap;
            googleMap.Z();
            fragment.googleMap.a0();
            fragment.googleMap.b0();
            fragment.googleMap.I().k(false);
            fragment.googleMap.I().j();
            p4.b_2 uiSettings = fragment.googleMap.I();
            uiSettings.getClass();
            try {
                // never thrown; keeps the checked catch below legal
                if (false) {
                    throw (RemoteException) null;
                }
                // Writes the int 0 and sends transaction code 18. A RemoteException is wrapped in
                // A3.e_2, and the outer catch then passes it to ErrorLog.report.
                x_2 delegate = (y1.b_2) uiSettings.o;
                Parcel parcel = delegate.H();
                int delegateFlag = u1.d_2.a;
                parcel.writeInt(0);
                delegate.I(parcel, 18);
            } catch (RemoteException e) {
                throw new A3.e_2(e);
            }
            z1.d_2 markerOptions = new z1.d_2();
            markerOptions.o = position;
            // The marker is titled with the station name. A null station throws here, and the
            // outer catch takes it.
            markerOptions.p = stationInfo.stationName;
            fragment.googleMap.f(markerOptions);
            // Centres the camera on the marker at zoom level 9.0.
            fragment.googleMap.N(u0_2.m(position, 9.0f));
            // get() returns null once the referenced context has been collected.
            Context context = (Context)fragment.activityRef.get();
            synchronized (UiHelper.class) {
                UiHelper.registerActivity(context);
            }
        } catch (Exception ex) {
            ErrorLog.report(ex);
        }
    }
}
