// Stand-in for the ads library's Deferred-to-future adapter, on kotlinx-coroutines' asCompletableFuture.
package futures;

import app.callback.RequestTarget;
import app.callback.ResultCallback;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.future.FutureKt;

import tasks.TaskResult;

public final class FutureAdapter implements ResultCallback {
	private final CompletableFuture future;

	private FutureAdapter(CompletableFuture future) {
		this.future = future;
	}

	public static ResultCallback asFuture(Deferred deferred) {
		return new FutureAdapter(FutureKt.asCompletableFuture(deferred));
	}

	// Runs the listener on the executor once the future is done.
	@Override
	public final void onResult(RequestTarget listener, TaskResult executor) {
		future.whenCompleteAsync((value, error) -> listener.run(), executor);
	}

	@Override
	public final boolean cancel(boolean mayInterrupt) {
		return future.cancel(mayInterrupt);
	}

	@Override
	public final boolean isCancelled() {
		return future.isCancelled();
	}

	@Override
	public final boolean isDone() {
		return future.isDone();
	}

	@Override
	public final Object get() throws InterruptedException, ExecutionException {
		return future.get();
	}

	@Override
	public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
		return future.get(timeout, unit);
	}
}
