package e0;

import app.nad.listeners.ListMapFragment;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import jobs.SwitchJob;

public final class k_2 extends SwitchJob {
	public k_2(ListMapFragment fragment, List<LatLng> points, z1.b_2 bounds, int kind) {
		super(fragment, points, bounds, kind);
	}
}
