// Stand-in for Picasso's RequestCreator: holds the request data for one load.
package n3;

import android.net.Uri;

import java.util.concurrent.atomic.AtomicInteger;

public class x_2 {
	public static final AtomicInteger b = new AtomicInteger();
	public final G2.n_2 a = new G2.n_2();

	public x_2(s_2 picasso, Uri uri) {
		a.q = uri;
	}
}
