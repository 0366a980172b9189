// Stand-in for Volley's StringRequest (GET; RequestQueue sends it and delivers the reply).
package com.android.volley.toolbox;

import com.android.volley.Response;

public final class StringRequest {
	public final String url;
	public Object tag;
	public final Object listenerLock = new Object();
	public final Object errorListenerLock = new Object();
	public boolean canceled;
	public Response.Listener listener;
	public Response.ErrorListener errorListener;

	public StringRequest(String url, Response.Listener listener, Response.ErrorListener errorListener) {
		this.url = url;
		this.listener = listener;
		this.errorListener = errorListener;
	}
}
