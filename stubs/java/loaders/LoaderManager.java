// Stand-in for androidx's LoaderManager: one per owner; a start replaces the loader of that id
// (stop, abandon, reset) with a new one from the callbacks, as restartLoader does.
package loaders;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class LoaderManager {
	private static final Map<Object, LoaderManager> MANAGERS = new WeakHashMap<>();
	private final Map<Integer, q0.b_2> loaders = new HashMap<>();

	public static synchronized LoaderManager of(Object owner) {
		return MANAGERS.computeIfAbsent(owner, o -> new LoaderManager());
	}

	/** Ends the owner's loaders when the owner is destroyed. */
	public static synchronized void destroy(Object owner) {
		LoaderManager manager = MANAGERS.remove(owner);
		if (manager != null) {
			for (q0.b_2 loader : manager.loaders.values()) {
				end(loader);
			}
		}
	}

	private static void end(q0.b_2 loader) {
		loader.j();
		loader.c = false;
		loader.e = true;
		loader.listener = null;
		loader.h();
	}

	public void Y(int id, p0.a_2 callbacks) {
		q0.b_2 old = loaders.remove(id);
		if (old != null) {
			end(old);
		}
		q0.b_2 loader = callbacks.b();
		loader.listener = callbacks;
		loaders.put(id, loader);
		loader.c = true;
		loader.i();
	}

	public void J(p0.a_2 callbacks) {
		Y(0, callbacks);
	}

	public void startLoading(int id, p0.a_2 callbacks) {
		Y(id, callbacks);
	}
}
