/*
 * Static pass-throughs to BroadcastRegistry and NumberFormatter, plus a builder for URL query
 * strings.
 */
package t2;

import android.content.BroadcastReceiver;

import app.format.NumberFormatter;

import broadcasts.BroadcastRegistry;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

public class Utils {
	public static void registerReceivers(final BroadcastReceiver receiver, final String[] actions) {
		BroadcastRegistry.register(receiver, actions);
	}

	public static void unregisterReceivers(final BroadcastReceiver receiver) {
		BroadcastRegistry.unregister(receiver);
	}

	public static String formatNumber(final double value, final int decimals) {
		return NumberFormatter.formatDecimal(value, decimals);
	}

	/**
	 * "?k=v&k2=v2" with keys and values URL-encoded; an empty map gives "".
	 */
	public static String encodeQuery(final Map<String, String> params) throws UnsupportedEncodingException {
		final StringBuilder query = new StringBuilder();
		for (final Map.Entry<String, String> param : params.entrySet()) {
			// The first pair gets '?' because the builder is still empty, and later pairs get '&'.
			// For example {a=1, b=x y} gives ?a=1&b=x+y, with pairs in the map's iteration order.
			query.append(query.length() == 0 ? '?' : '&')
					.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
					.append(URLEncoder.encode(param.getValue(), "UTF-8"));
		}
		return query.toString();
	}
}
