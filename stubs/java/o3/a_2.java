// Stand-in for appcompat PopupMenu (plain working replacement on android.widget.PopupMenu).
package o3;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import D0.j;
import l.l_2;
import l.w_2;

public class a_2 implements PopupMenu.OnMenuItemClickListener {
	public final l_2 p;
	public final w_2 q;
	// Told of a click on an item.
	public j r;

	public a_2(Context context, View anchor) {
		PopupMenu popup = new PopupMenu(context, anchor);
		popup.setOnMenuItemClickListener(this);
		p = new l_2(popup.getMenu());
		q = new w_2(popup, anchor);
	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {
		if (r == null) {
			return false;
		}
		r.a();
		return true;
	}
}
