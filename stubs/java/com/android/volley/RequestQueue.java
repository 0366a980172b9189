// Stand-in for Volley's RequestQueue: an HTTP GET per request on its own thread, the outcome delivered on the main thread.
package com.android.volley;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

import com.android.volley.toolbox.StringRequest;

public final class RequestQueue {
	public final Set currentRequests = new HashSet();

	public final void add(StringRequest request) {
		synchronized (currentRequests) {
			currentRequests.add(request);
		}
		// Each request gets a new thread of its own, unlike Volley, which runs requests on a fixed
		// pool of network dispatcher threads behind a cache dispatcher; nothing is cached here.
		new Thread(() -> {
			Object outcome;
			try {
				outcome = get(net.ServiceUrl.rewrite(request.url));
			} catch (Exception e) {
				outcome = e;
			}
			Object result = outcome;
			new Handler(Looper.getMainLooper()).post(() -> {
				deliver(request, result);
				synchronized (currentRequests) {
					currentRequests.remove(request);
				}
			});
		}, "Volley-NetworkDispatcher").start();
	}

	private static String get(String url) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		try {
			// There is no retry after a timeout, while Volley's default retry policy starts at
			// 2500 ms and retries once.
			connection.setConnectTimeout(5000);
			connection.setReadTimeout(5000);
			int status = connection.getResponseCode();
			if (status < 200 || status > 299) {
				throw new IOException("HTTP " + status + " for " + url);
			}
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			try (InputStream in = connection.getInputStream()) {
				byte[] buffer = new byte[8192];
				for (int n; (n = in.read(buffer)) > 0; ) {
					out.write(buffer, 0, n);
				}
			}
			// Volley's StringRequest: the charset of the Content-Type, else ISO-8859-1.
			String type = connection.getContentType();
			int at = type == null ? -1 : type.toLowerCase().indexOf("charset=");
			Charset charset = at < 0 ? StandardCharsets.ISO_8859_1 : Charset.forName(type.substring(at + 8).split(";")[0].trim());
			return new String(out.toByteArray(), charset);
		} finally {
			connection.disconnect();
		}
	}

	private static void deliver(StringRequest request, Object result) {
		Response.Listener listener;
		synchronized (request.listenerLock) {
			if (request.canceled) {
				return;
			}
			listener = request.listener;
		}
		if (!(result instanceof Exception)) {
			if (listener != null) {
				listener.onResponse((String) result);
			}
			return;
		}
		Response.ErrorListener errorListener;
		synchronized (request.errorListenerLock) {
			errorListener = request.errorListener;
		}
		if (errorListener != null) {
			errorListener.onErrorResponse((Exception) result);
		}
	}
}
