// Stand-in for appcompat MenuBuilder (plain working replacement: wraps a platform Menu).
package androidx.appcompat.view.menu;

import android.view.Menu;

public class MenuBuilder {
	public final Menu menu;

	public MenuBuilder(Menu menu) {
		this.menu = menu;
	}
}
