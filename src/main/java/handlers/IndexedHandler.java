/*
 * Opens the station detail when a map marker's info window is tapped, looking the station up in
 * the fragment's marker map. Only kind 4 acts; other kinds do nothing.
 */
package handlers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.model.StationInfo;
import app.nad.listeners.ListMapFragment;

import cz.elrevan.nad.ui.NadStationDetailActivity;

import mapkit.InfoWindowClickListener;

import markers.MarkerRef;

/**
 * The map's info-window click listener; kind 4 opens the detail of the clicked marker's station.
 */
public final class IndexedHandler implements InfoWindowClickListener {
	public final int kind;
	public final ListMapFragment fragment;

	public IndexedHandler(int kind, ListMapFragment fragment) {
		this.kind = kind;
		this.fragment = fragment;
	}

	@Override
	public final void onInfoWindowClick(MarkerRef marker) {
		switch (kind) {
			case 4:
				// A marker missing from markerStationMap gives null, and that null is still put in
				// the extra.
				StationInfo stationInfo = (StationInfo) fragment.markerStationMap.get(marker);
				// requireActivity throws IllegalStateException once the fragment is no longer
				// attached.
				Context context = fragment.requireActivity();
				Bundle bundle = new Bundle();
				bundle.putParcelable("cz.elrevan.shared.PLA_EXTRA_RECORD_OBJ", stationInfo);
				Intent intent = new Intent(context, NadStationDetailActivity.class);
				intent.putExtras(bundle);
				context.startActivity(intent);
				break;
		}
	}
}
