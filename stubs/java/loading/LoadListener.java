// Stand-in for androidx's LoaderManager.LoaderCallbacks: createLoader() makes the loader, onLoaded(data)
// receives its result.
package loading;

import loaders.BaseLoader;

public interface LoadListener {
	BaseLoader createLoader();

	void onLoaded(Object data);
}
