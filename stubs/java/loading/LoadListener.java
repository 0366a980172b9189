// Stand-in for androidx's LoaderManager.LoaderCallbacks under the readable names part of the app uses.
package loading;

import loaders.BaseLoader;

public interface LoadListener extends p0.a_2 {
	BaseLoader createLoader();

	void onLoaded(Object data);

	@Override
	default q0.b_2 b() {
		return (q0.b_2) createLoader();
	}

	@Override
	default void d(Object data) {
		onLoaded(data);
	}
}
