// Stand-in for Volley's StringRequest (GET; M0.i sends it and delivers the reply).
package N0;

public final class g_2 {
	public interface Listener {
		void onResponse(String response);
	}

	public interface ErrorListener {
		void onErrorResponse(Exception error);
	}

	public final String url;
	public Object A;
	public final Object r = new Object();
	public final Object C = new Object();
	public boolean w;
	public Listener s;
	public ErrorListener D;

	public g_2(String url, Listener listener, ErrorListener errorListener) {
		this.url = url;
		this.s = listener;
		this.D = errorListener;
	}
}
