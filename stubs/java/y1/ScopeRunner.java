// Stand-in for kotlinx-coroutines' startUndispatchedOrReturn.
package y1;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.intrinsics.UndispatchedKt;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class ScopeRunner {
	public static Object startUndispatched(ScopeCoroutine scope, Object receiver, Function2 block) {
		return UndispatchedKt.startUndispatchedOrReturn(scope, receiver, block);
	}
}
