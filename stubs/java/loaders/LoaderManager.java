// Stand-in for androidx's LoaderManager: one per owner; a start replaces the loader of that id
// (stop, abandon, reset) with a new one from the callbacks, as restartLoader does.
package loaders;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import loading.LoadListener;

public final class LoaderManager {
	private static final Map<Object, LoaderManager> MANAGERS = new WeakHashMap<>();
	private final Map<Integer, BaseLoader> loaders = new HashMap<>();

	/**
	 * Any object can own a manager, held weakly; androidx's LoaderManager.getInstance takes a
	 * LifecycleOwner.
	 */
	public static synchronized LoaderManager of(Object owner) {
		return MANAGERS.computeIfAbsent(owner, o -> new LoaderManager());
	}

	/** Ends the owner's loaders when the owner is destroyed. */
	public static synchronized void destroy(Object owner) {
		LoaderManager manager = MANAGERS.remove(owner);
		if (manager != null) {
			for (BaseLoader loader : manager.loaders.values()) {
				end(loader);
			}
		}
	}

	private static void end(BaseLoader loader) {
		loader.onStopLoading();
		loader.started = false;
		loader.abandoned = true;
		loader.listener = null;
		loader.onReset();
	}

	public void startLoading(int id, LoadListener callbacks) {
		BaseLoader old = loaders.remove(id);
		if (old != null) {
			end(old);
		}
		BaseLoader loader = callbacks.createLoader();
		loader.listener = callbacks;
		loaders.put(id, loader);
		loader.started = true;
		loader.onStartLoading();
	}

	public void J(LoadListener callbacks) {
		startLoading(0, callbacks);
	}
}
