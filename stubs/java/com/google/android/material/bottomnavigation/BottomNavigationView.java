// Stand-in for Material BottomNavigationView (plain working replacement on android.widget classes): one clickable text a menu item.
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public class BottomNavigationView extends LinearLayout implements View.OnClickListener {
	public interface OnItemSelectedListener {
		boolean onNavigationItemSelected(MenuItem item);
	}

	private final Menu menu;
	private OnItemSelectedListener listener;

	public BottomNavigationView(Context context, AttributeSet attrs) {
		super(context, attrs);
		menu = new PopupMenu(context, this).getMenu();
		// attrs must not be null here, unlike the Material view, which also accepts a null
		// AttributeSet.
		for (int i = 0; i < attrs.getAttributeCount(); i++) {
			if (attrs.getAttributeName(i).equals("menu")) {
				new MenuInflater(context).inflate(attrs.getAttributeResourceValue(i, 0), menu);
			}
		}
		menu.setGroupCheckable(0, true, true);
		// There is no item limit here, while Material's BottomNavigationView throws when its menu
		// holds more than five items.
		for (int i = 0; i < menu.size(); i++) {
			MenuItem item = menu.getItem(i);
			TextView view = new TextView(context);
			view.setId(item.getItemId());
			view.setText(item.getTitle());
			view.setGravity(Gravity.CENTER);
			view.setCompoundDrawablesRelativeWithIntrinsicBounds(null, item.getIcon(), null, null);
			view.setOnClickListener(this);
			addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		}
	}

	public void setOnItemSelectedListener(OnItemSelectedListener listener) {
		this.listener = listener;
	}

	public void setSelectedItemId(int id) {
		MenuItem item = menu.findItem(id);
		if (item != null && (listener == null || listener.onNavigationItemSelected(item))) {
			item.setChecked(true);
			for (int i = 0; i < getChildCount(); i++) {
				getChildAt(i).setSelected(getChildAt(i).getId() == id);
			}
		}
	}

	@Override
	public void onClick(View view) {
		setSelectedItemId(view.getId());
	}
}
