// Stand-in for appcompat SupportMenuInflater (plain working replacement on android.view.MenuInflater).
package k;

import android.content.Context;
import android.view.MenuInflater;

import l.l_2;

public class h_2 extends MenuInflater {
	public h_2(Context context) {
		super(context);
	}

	public void inflate(int menuRes, l_2 menu) {
		inflate(menuRes, menu.a);
	}
}
