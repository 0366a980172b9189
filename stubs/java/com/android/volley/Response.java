// Stand-in for Volley's Response callbacks.
package com.android.volley;

public final class Response {
	public interface Listener {
		void onResponse(String response);
	}

	public interface ErrorListener {
		/**
		 * Any Exception arrives here, while Volley's ErrorListener receives a VolleyError.
		 */
		void onErrorResponse(Exception error);
	}
}
