/*
 * Wraps a service reply as a list of a given kind, and call performs one request. It fills an
 * envelope and sends it, then either turns a fault into an exception or hands the reply's first
 * child and the kind to NadList's constructor.
 */
package app.ws;

import app.nad2.NadList;

public class ResponseList extends NadList {
	public ResponseList(int kind) {
		super(kind);
	}

	public ResponseList(A4.g_2 result, int kind) {
		super(result, kind);
	}

	/**
	 * Calls one operation the way the loaders do (.NET, implicit types). The reply's first child
	 * holds the items; a fault is thrown.
	 */
	public static ResponseList call(String url, int timeout, String soapAction, A4.g_2 request, int kind) throws Exception {
		A4.i envelope = new A4.i();
		envelope.i = true;
		envelope.j = true;
		envelope.b = request;
		new B4.b_2(timeout, url).c(soapAction, envelope);
		// A fault reply is thrown instead of returned, so callers meet it in their catch and never
		// get a list from it.
		if (envelope.a instanceof z4.c_2) {
			throw (z4.c_2) envelope.a;
		}
		A4.g_2 body = (A4.g_2) envelope.a;
		// A reply without children gives an empty list of the same kind, just as a failure does in
		// the callers.
		return body.r.isEmpty() ? new ResponseList(kind) : new ResponseList((A4.g_2) body.d(0), kind);
	}
}
