// Stand-in for androidx's AsyncTaskLoader: g() runs off the main thread, its result comes back on the
// main thread through c(result) to the listener that started it.
package q0;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import loaders.BaseLoader;

public abstract class b_2 extends BaseLoader {
	private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
		Thread thread = new Thread(r, "loader");
		thread.setDaemon(true);
		return thread;
	});
	private static final Handler MAIN = new Handler(Looper.getMainLooper());

	/** started */
	public boolean c;
	/** abandoned */
	public boolean e;
	/** content changed */
	public boolean f;
	/** processing change */
	public boolean g;
	public p0.a_2 listener;
	private Object running;

	public b_2(Context context) {
	}

	/** cancelLoad */
	public boolean b() {
		boolean wasRunning = running != null;
		running = null;
		return wasRunning;
	}

	/** forceLoad */
	public void f() {
		b();
		Object token = new Object();
		running = token;
		EXECUTOR.execute(() -> {
			Object result = g();
			MAIN.post(() -> {
				if (running == token) {
					running = null;
					c(result);
				}
			});
		});
	}

	/** loadInBackground */
	public abstract Object g();

	/** onReset */
	public void h() {
	}

	/** onStartLoading */
	public void i() {
	}

	/** onStopLoading */
	public void j() {
	}

	/** deliverResult */
	public void c(Object result) {
		if (listener != null) {
			listener.d(result);
		}
	}
}
