// Stand-in for appcompat's ActionBar implementation: drives the platform action bar of the activity's toolbar.
package h;

import android.app.ActionBar;
import android.content.Context;

import compat.TitleBar;

import m.ToolbarWrapper;

public final class K_2 extends TitleBar {
	public final Context b;
	public final Object f;
	public boolean i;
	public final ActionBar bar;

	public K_2(Context context, ActionBar bar, androidx.appcompat.widget.Toolbar toolbar) {
		this.b = context;
		this.bar = bar;
		this.f = new ToolbarWrapper(bar, toolbar);
	}

	@Override
	public void t(CharSequence title) {
		bar.setTitle(title);
	}
}
