// Stand-in for androidx's Fragment under the obfuscated name the app was built against; the host
// activity's FragmentManager calls x/z/J/F/E/A in the platform's order.
package i0;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

public class v_2 implements View.OnCreateContextMenuListener {
	/** Arguments. */
	public Bundle u;
	/** Set by every lifecycle method, as the real one checks super calls. */
	public boolean U;
	h.i activity;
	ViewGroup container;
	View view;
	int state = FragmentManager.DESTROYED;
	boolean hasOptionsMenu;

	/** onCreate */
	public void x(Bundle savedInstanceState) {
		U = true;
	}

	/** onCreateView */
	public View z(LayoutInflater inflater, ViewGroup container) {
		return null;
	}

	/** onStart */
	public void J() {
		U = true;
	}

	/** onResume */
	public void F() {
		U = true;
	}

	/** onPause */
	public void E() {
		U = true;
	}

	/** onDestroy */
	public void A() {
		U = true;
	}

	/** requireActivity */
	public final h.i M() {
		if (activity == null) {
			throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
		}
		return activity;
	}

	/** getResources */
	public final Resources m() {
		return M().getResources();
	}

	/** setHasOptionsMenu(true) */
	public final void R() {
		hasOptionsMenu = true;
		if (activity != null) {
			activity.invalidateOptionsMenu();
		}
	}

	/** getString */
	public final String n(int resId, Object... formatArgs) {
		return m().getString(resId, formatArgs);
	}

	/** onCreateOptionsMenu */
	public void y(Menu menu, MenuInflater inflater) {
	}

	/** onOptionsItemSelected */
	public boolean D(MenuItem item) {
		return false;
	}

	/** onContextItemSelected */
	public boolean w(MenuItem item) {
		return false;
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		M().onCreateContextMenu(menu, v, menuInfo);
	}
}
