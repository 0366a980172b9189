/*
 * Switches the main screen's fragment when a bottom navigation tab is picked. Each known tab id
 * maps to a new fragment that replaces the container's content; any other id is refused.
 */
package callbacks;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import cz.elrevan.nad.R;

import androidx.appcompat.app.AppCompatActivity;

import app.nad.listeners.NotificationsFragment;
import app.nad.listeners.StationMapFragment;
import app.nad.listeners.StationsMapFragment;

import screens.BaseScreen;

/**
 * Kind 15 shows the bottom navigation's tab in the activity's fragment container.
 */
public final class SelectionListener implements BottomNavigationView.OnItemSelectedListener {
	public final int kind;
	public final AppCompatActivity activity;

	public SelectionListener(int kind, AppCompatActivity activity) {
		this.kind = kind;
		this.activity = activity;
	}

	@Override
	public final boolean onNavigationItemSelected(MenuItem item) {
		switch (kind) {
			// Every kind runs this branch. A fresh fragment is made on each selection, so a tab's
			// earlier state is not kept.
			default: {
				BaseScreen fragment;
				int id = item.getItemId();
				if (id == R.id.navigation_opendata) {
					fragment = new StationMapFragment();
				} else if (id == R.id.navigation_overview) {
					fragment = new StationsMapFragment();
				} else if (id == R.id.navigation_notifications) {
					fragment = new NotificationsFragment();
				} else {
					// Returning false tells BottomNavigationView not to show the item as selected.
					return false;
				}
				// Returning true after the replace lets the tab show as selected.
				activity.getSupportFragmentManager().replace(activity.findViewById(R.id.fragment_container), fragment);
				return true;
			}
		}
	}
}
