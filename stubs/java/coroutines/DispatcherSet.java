// Stand-in for kotlinx-coroutines' Dispatchers.
package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherSet {
	public static final CoroutineDispatcher DEFAULT = Dispatchers.getDefault();
}
