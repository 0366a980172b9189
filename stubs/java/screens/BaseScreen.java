// Stand-in for androidx's Fragment; the host activity's FragmentManager calls onCreate, onCreateView,
// onStart, onResume, onPause and onDestroy in the platform's order.
package screens;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import i0.FragmentManager;

public class BaseScreen implements View.OnCreateContextMenuListener {
	public Bundle arguments;
	/** Set by every lifecycle method, as the real one checks super calls. */
	public boolean called;
	public androidx.appcompat.app.AppCompatActivity activity;
	public ViewGroup container;
	public View view;
	public int state = FragmentManager.DESTROYED;
	public boolean hasOptionsMenu;

	public void onCreate(Bundle savedInstanceState) {
		called = true;
	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container) {
		return null;
	}

	public void onStart() {
		called = true;
	}

	public void onResume() {
		called = true;
	}

	public void onPause() {
		called = true;
	}

	/**
	 * No onStop, onDestroyView or onDetach exist here, unlike androidx's Fragment; the view is
	 * removed after onDestroy.
	 */
	public void onDestroy() {
		called = true;
	}

	public final androidx.appcompat.app.AppCompatActivity requireActivity() {
		if (activity == null) {
			throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
		}
		return activity;
	}

	public final Resources getResources() {
		return requireActivity().getResources();
	}

	/** setHasOptionsMenu(true) */
	public final void enableOptionsMenu() {
		hasOptionsMenu = true;
		if (activity != null) {
			activity.invalidateOptionsMenu();
		}
	}

	public final String getString(int resId, Object... formatArgs) {
		return getResources().getString(resId, formatArgs);
	}

	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
	}

	public boolean onOptionsItemSelected(MenuItem item) {
		return false;
	}

	public boolean onContextItemSelected(MenuItem item) {
		return false;
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		requireActivity().onCreateContextMenu(menu, v, menuInfo);
	}
}
