// Stand-in for appcompat's toolbar decor wrapper under its readable name (same object as X0_2).
package m;

import android.app.ActionBar;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarWrapper extends X0_2 {
	public final Toolbar toolbar;
	public final Drawable defaultNavIcon;
	public int displayOptions;
	public Drawable navIcon;
	public boolean titleSet;
	public CharSequence title;

	public ToolbarWrapper(ActionBar bar, Toolbar toolbar) {
		super(bar);
		this.toolbar = toolbar;
		this.defaultNavIcon = toolbar.getNavigationIcon();
		this.displayOptions = b;
	}

	@Override
	public void a(int options) {
		super.a(options);
		displayOptions = options;
	}

	public void setDisplayOptions(int options) {
		a(options);
	}
}
