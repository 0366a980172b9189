// Stand-in for androidx's FragmentManager: keeps the activity's fragments in step with its lifecycle.
package i0;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import loaders.LoaderManager;

public final class FragmentManager {
	public static final int DESTROYED = 0, CREATED = 1, STARTED = 2, RESUMED = 3;

	private final h.i activity;
	private final List<v_2> fragments = new ArrayList<>();
	private int state = CREATED;

	public FragmentManager(h.i activity) {
		this.activity = activity;
	}

	/** Shows the fragment in the container, in place of the fragments shown there before. */
	public void replace(ViewGroup container, v_2 fragment) {
		for (v_2 old : new ArrayList<>(fragments)) {
			if (old.container == container) {
				move(old, DESTROYED);
				fragments.remove(old);
			}
		}
		fragment.activity = activity;
		fragment.container = container;
		fragments.add(fragment);
		move(fragment, state);
		activity.invalidateOptionsMenu();
	}

	public void moveTo(int newState) {
		state = newState;
		for (v_2 fragment : new ArrayList<>(fragments)) {
			move(fragment, newState);
		}
		if (newState == DESTROYED) {
			fragments.clear();
		}
	}

	private void move(v_2 f, int target) {
		if (f.state == DESTROYED && target > DESTROYED) {
			f.state = CREATED;
			f.x(null);
			f.view = f.z(activity.getLayoutInflater(), f.container);
			if (f.view != null) {
				f.container.addView(f.view);
			}
		}
		if (f.state == CREATED && target >= STARTED) {
			f.state = STARTED;
			f.J();
		}
		if (f.state == STARTED && target == RESUMED) {
			f.state = RESUMED;
			f.F();
		}
		if (f.state == RESUMED && target < RESUMED) {
			f.state = STARTED;
			f.E();
		}
		if (f.state == STARTED && target < STARTED) {
			f.state = CREATED;
		}
		if (f.state == CREATED && target == DESTROYED) {
			f.state = DESTROYED;
			f.A();
			LoaderManager.destroy(f);
			f.container.removeView(f.view);
		}
	}

	public boolean createOptionsMenu(Menu menu, MenuInflater inflater) {
		boolean any = false;
		for (v_2 f : fragments) {
			if (f.hasOptionsMenu) {
				f.y(menu, inflater);
				any = true;
			}
		}
		return any;
	}

	public boolean optionsItemSelected(MenuItem item) {
		for (v_2 f : new ArrayList<>(fragments)) {
			if (f.hasOptionsMenu && f.D(item)) {
				return true;
			}
		}
		return false;
	}

	public boolean contextItemSelected(MenuItem item) {
		for (v_2 f : new ArrayList<>(fragments)) {
			if (f.w(item)) {
				return true;
			}
		}
		return false;
	}
}
