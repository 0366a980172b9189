// Stand-in for kotlinx-coroutines' CoroutineScope(context) and async(block).
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;

public final class ScopeBuilder {
	public static CoroutineScope scopeOf(CoroutineContext context) {
		return CoroutineScopeKt.CoroutineScope(context);
	}

	public static Deferred startAsync(CoroutineScope scope, Function2 block) {
		return BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
	}
}
