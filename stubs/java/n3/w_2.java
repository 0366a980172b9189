// Stand-in for Picasso's Request: the image Uri and its priority.
package n3;

import android.net.Uri;

public class w_2 {
	final Uri a;
	final int b;

	public w_2(Uri a, int b) {
		this.a = a;
		this.b = b;
	}
}
