// Stand-in for kotlinx-coroutines' ScopeCoroutine (the scope of coroutineScope), built as (caller, context).
package Z3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.internal.ScopeCoroutine;

public final class ContextScope extends ScopeCoroutine {
	public ContextScope(Continuation caller, CoroutineContext context) {
		super(context, caller);
	}
}
