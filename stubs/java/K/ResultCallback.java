// Stand-in for the ads library's OutcomeReceiver that resumes a continuation with the outcome.
package K;

import android.os.OutcomeReceiver;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class ResultCallback implements OutcomeReceiver {
	private final Continuation continuation;

	public ResultCallback(Continuation continuation) {
		this.continuation = continuation;
	}

	@Override
	public final void onResult(Object result) {
		continuation.resumeWith(result);
	}

	@Override
	public final void onError(Throwable error) {
		continuation.resumeWith(ResultKt.createFailure(error));
	}
}
