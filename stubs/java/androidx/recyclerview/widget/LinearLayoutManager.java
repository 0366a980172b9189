// Stand-in for androidx LinearLayoutManager (plain working replacement on android.view classes).
package androidx.recyclerview.widget;

public class LinearLayoutManager {
	// LinearLayout.HORIZONTAL (0) or VERTICAL (1)
	public final int orientation;

	public LinearLayoutManager(int orientation) {
		this.orientation = orientation;
	}

	public boolean canScrollVertically() {
		return orientation == 1;
	}
}
