// Stand-in for appcompat MenuPopupHelper (plain working replacement on android.widget.PopupMenu).
package androidx.appcompat.view.menu;

import android.view.View;
import android.widget.PopupMenu;

public class MenuPopupHelper {
	private final PopupMenu popup;
	public final View anchorView;

	public MenuPopupHelper(PopupMenu popup, View anchor) {
		this.popup = popup;
		anchorView = anchor;
	}

	public boolean tryShow() {
		if (anchorView == null) {
			return false;
		}
		showPopup(0, 0, false, false);
		return true;
	}

	// The platform popup takes no offsets: it shows at its anchor.
	public void showPopup(int x, int y, boolean useOffsets, boolean showTitle) {
		popup.show();
	}
}
