// Stand-in for Picasso's Dispatcher: runs loads on the executor, caches the bitmap and hands it to the main thread.
package n3;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.util.Log;

import java.io.IOException;
import java.util.concurrent.ExecutorService;

public class i {
	final ExecutorService service;
	final Handler main;
	final q_2 downloader;
	final B1.a_2 cache;

	public i(Context context, ExecutorService service, Handler main, q_2 downloader, B1.a_2 cache, z_2 stats) {
		this.service = service;
		this.main = main;
		this.downloader = downloader;
		this.cache = cache;
	}

	void submit(j action) {
		service.execute(action);
	}

	// On a pool thread.
	void hunt(j action) {
		if (action.cancelled) {
			return;
		}
		try {
			Bitmap bitmap = downloader.a(action.request.a);
			if (bitmap != null) {
				cache.p.put(action.key, new l_2(bitmap));
				action.bitmap = bitmap;
				main.obtainMessage(0, action).sendToTarget();
			}
		} catch (IOException e) {
			Log.w("Picasso", "load failed: " + action.request.a, e);
		}
	}
}
