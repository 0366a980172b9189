// Stand-in for appcompat's toolbar decor wrapper: display options go to the platform action bar.
package m;

import android.app.ActionBar;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarWrapper {
	public final ActionBar bar;
	public final Toolbar toolbar;
	public final Drawable defaultNavIcon;
	public int displayOptions;
	public Drawable navIcon;
	public boolean titleSet;
	public CharSequence title;

	public ToolbarWrapper(ActionBar bar, Toolbar toolbar) {
		this.bar = bar;
		this.toolbar = toolbar;
		this.defaultNavIcon = toolbar.getNavigationIcon();
		this.displayOptions = bar.getDisplayOptions();
	}

	/**
	 * Leaves the Toolbar untouched; appcompat's wrapper updates its title and icons.
	 */
	public void setDisplayOptions(int options) {
		displayOptions = options;
		bar.setDisplayOptions(options);
	}
}
