// Stand-in for appcompat MenuBuilder (plain working replacement: wraps a platform Menu).
package l;

import android.view.Menu;

public class l_2 {
	public final Menu a;

	public l_2(Menu menu) {
		a = menu;
	}
}
