// Stand-in for Volley's RequestQueue: an HTTP GET per request on its own thread, the outcome delivered on the main thread.
package M0;

import N0.g_2;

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

public final class i {
	public final Set b = new HashSet();

	public final void a(g_2 request) {
		synchronized (b) {
			b.add(request);
		}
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
				synchronized (b) {
					b.remove(request);
				}
			});
		}, "Volley-NetworkDispatcher").start();
	}

	private static String get(String url) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		try {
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

	private static void deliver(g_2 request, Object result) {
		g_2.Listener listener;
		synchronized (request.r) {
			if (request.w) {
				return;
			}
			listener = request.s;
		}
		if (!(result instanceof Exception)) {
			if (listener != null) {
				listener.onResponse((String) result);
			}
			return;
		}
		g_2.ErrorListener errorListener;
		synchronized (request.C) {
			errorListener = request.D;
		}
		if (errorListener != null) {
			errorListener.onErrorResponse((Exception) result);
		}
	}
}
