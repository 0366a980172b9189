// Setting for the replacement server: system property nad.service.url (e.g. http://127.0.0.1:8080) sends the app's service URLs there.
package net;

import java.net.URI;

public final class ServiceUrl {
	public static String rewrite(String url) {
		String base = System.getProperty("nad.service.url");
		if (base == null || base.isEmpty()) {
			return url;
		}
		URI uri = URI.create(url);
		return base + uri.getRawPath() + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery());
	}
}
