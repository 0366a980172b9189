// Stand-in for androidx emoji2's background load task: runs the callback, then lets the executor end.
package e0;

import java.util.concurrent.ThreadPoolExecutor;

import n1.LoaderCallback;

public final class LoadTask implements Runnable {
	private final LoaderCallback callback;
	private final ThreadPoolExecutor executor;

	public LoadTask(EmojiLoader loader, LoaderCallback callback, ThreadPoolExecutor executor, int kind) {
		this.callback = callback;
		this.executor = executor;
	}

	@Override
	public void run() {
		try {
			callback.onLoaded();
		} finally {
			executor.shutdown();
		}
	}
}
