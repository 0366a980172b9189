// Stand-in for androidx ViewCompat's accessibility pane title (plain working replacement on android.view.View).
package O;

import android.view.View;

public final class AccessibilityUtils {
	public static void setPaneTitle(View view, CharSequence title) {
		view.setAccessibilityPaneTitle(title);
	}
}
