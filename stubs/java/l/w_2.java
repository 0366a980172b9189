// Stand-in for appcompat MenuPopupHelper (plain working replacement on android.widget.PopupMenu).
package l;

import android.view.View;
import android.widget.PopupMenu;

public class w_2 {
	private final PopupMenu popup;
	public final View e;

	public w_2(PopupMenu popup, View anchor) {
		this.popup = popup;
		e = anchor;
	}

	public boolean b() {
		if (e == null) {
			return false;
		}
		d(0, 0, false, false);
		return true;
	}

	// The platform popup takes no offsets: it shows at its anchor.
	public void d(int x, int y, boolean useOffsets, boolean showTitle) {
		popup.show();
	}
}
