// Stand-in for androidx's AsyncTaskLoader: loadInBackground() runs off the main thread, its result
// comes back on the main thread through deliverResult(result) to the listener that started it.
package loaders;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import loading.LoadListener;

public abstract class BaseLoader {
	private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
		Thread thread = new Thread(r, "loader");
		thread.setDaemon(true);
		return thread;
	});
	private static final Handler MAIN = new Handler(Looper.getMainLooper());

	public boolean started;
	public boolean abandoned;
	public boolean contentChanged;
	public boolean processingChange;
	public LoadListener listener;
	private Object running;

	/**
	 * The context is dropped, so there is no getContext(), unlike androidx's Loader, which keeps
	 * the application context.
	 */
	public BaseLoader(Context context) {
	}

	public boolean cancelLoad() {
		boolean wasRunning = running != null;
		running = null;
		return wasRunning;
	}

	public void forceLoad() {
		cancelLoad();
		Object token = new Object();
		running = token;
		EXECUTOR.execute(() -> {
			Object result = loadInBackground();
			MAIN.post(() -> {
				if (running == token) {
					running = null;
					deliverResult(result);
				}
			});
		});
	}

	public abstract Object loadInBackground();

	public void onReset() {
	}

	public void onStartLoading() {
	}

	public void onStopLoading() {
	}

	public void deliverResult(Object result) {
		if (listener != null) {
			listener.onLoaded(result);
		}
	}
}
