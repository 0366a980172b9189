// Stand-in for kotlinx-coroutines' CancellableContinuationImpl, built as (resume mode, delegate).
package U3;

import kotlin.coroutines.Continuation;

public final class CancellableContinuationImpl extends kotlinx.coroutines.CancellableContinuationImpl {
	public CancellableContinuationImpl(int resumeMode, Continuation delegate) {
		super(delegate, resumeMode);
	}
}
