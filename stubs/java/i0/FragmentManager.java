// Stand-in for androidx's FragmentManager: keeps the activity's fragments in step with its lifecycle.
package i0;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import loaders.LoaderManager;

import screens.BaseScreen;

public final class FragmentManager {
	public static final int DESTROYED = 0, CREATED = 1, STARTED = 2, RESUMED = 3;

	private final androidx.appcompat.app.AppCompatActivity activity;
	private final List<BaseScreen> fragments = new ArrayList<>();
	private int state = CREATED;

	public FragmentManager(androidx.appcompat.app.AppCompatActivity activity) {
		this.activity = activity;
	}

	/** Shows the fragment in the container, in place of the fragments shown there before. */
	public void replace(ViewGroup container, BaseScreen fragment) {
		// The swap happens at once, unlike androidx, where a replace goes through a
		// FragmentTransaction that is committed later and can join the back stack.
		for (BaseScreen old : new ArrayList<>(fragments)) {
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
		for (BaseScreen fragment : new ArrayList<>(fragments)) {
			move(fragment, newState);
		}
		if (newState == DESTROYED) {
			fragments.clear();
		}
	}

	private void move(BaseScreen f, int target) {
		if (f.state == DESTROYED && target > DESTROYED) {
			f.state = CREATED;
			f.onCreate(null);
			f.view = f.onCreateView(activity.getLayoutInflater(), f.container);
			if (f.view != null) {
				f.container.addView(f.view);
			}
		}
		if (f.state == CREATED && target >= STARTED) {
			f.state = STARTED;
			f.onStart();
		}
		if (f.state == STARTED && target == RESUMED) {
			f.state = RESUMED;
			f.onResume();
		}
		if (f.state == RESUMED && target < RESUMED) {
			f.state = STARTED;
			f.onPause();
		}
		if (f.state == STARTED && target < STARTED) {
			// No onStop is called on this step, though androidx's FragmentManager calls it.
			f.state = CREATED;
		}
		if (f.state == CREATED && target == DESTROYED) {
			f.state = DESTROYED;
			f.onDestroy();
			LoaderManager.destroy(f);
			f.container.removeView(f.view);
		}
	}

	public boolean createOptionsMenu(Menu menu, MenuInflater inflater) {
		boolean any = false;
		for (BaseScreen f : fragments) {
			if (f.hasOptionsMenu) {
				f.onCreateOptionsMenu(menu, inflater);
				any = true;
			}
		}
		return any;
	}

	public boolean optionsItemSelected(MenuItem item) {
		for (BaseScreen f : new ArrayList<>(fragments)) {
			if (f.hasOptionsMenu && f.onOptionsItemSelected(item)) {
				return true;
			}
		}
		return false;
	}

	public boolean contextItemSelected(MenuItem item) {
		for (BaseScreen f : new ArrayList<>(fragments)) {
			if (f.onContextItemSelected(item)) {
				return true;
			}
		}
		return false;
	}
}
