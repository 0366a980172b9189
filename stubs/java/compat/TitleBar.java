// Stand-in for appcompat's ActionBar: drives the platform action bar of the activity's toolbar.
package compat;

import android.app.ActionBar;
import android.content.Context;

import androidx.appcompat.widget.Toolbar;

import m.ToolbarWrapper;

public final class TitleBar {
	public final Context context;
	public final ToolbarWrapper wrapper;
	/** Set when the app sets the home-as-up display option. */
	public boolean displayHomeAsUpSet;
	public final ActionBar bar;

	public TitleBar(Context context, ActionBar bar, Toolbar toolbar) {
		this.context = context;
		this.bar = bar;
		this.wrapper = new ToolbarWrapper(bar, toolbar);
	}

	public void setTitleText(CharSequence title) {
		bar.setTitle(title);
	}
}
