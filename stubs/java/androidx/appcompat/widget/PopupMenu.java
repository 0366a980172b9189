// Stand-in for appcompat PopupMenu (plain working replacement on android.widget.PopupMenu).
package androidx.appcompat.widget;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;

import D0.j;

public class PopupMenu implements android.widget.PopupMenu.OnMenuItemClickListener {
	public final MenuBuilder menu;
	public final MenuPopupHelper popupHelper;
	// Told of a click on an item.
	public j menuItemClickListener;

	public PopupMenu(Context context, View anchor) {
		android.widget.PopupMenu popup = new android.widget.PopupMenu(context, anchor);
		popup.setOnMenuItemClickListener(this);
		menu = new MenuBuilder(popup.getMenu());
		popupHelper = new MenuPopupHelper(popup, anchor);
	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {
		if (menuItemClickListener == null) {
			return false;
		}
		menuItemClickListener.a();
		return true;
	}
}
