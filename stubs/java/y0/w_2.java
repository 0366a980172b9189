// Stand-in for androidx RecyclerView.Adapter (plain working replacement on android.view classes).
package y0;

import android.view.ViewGroup;

public abstract class w_2 {
	public abstract int a();

	public abstract void c(U_2 holder, int position);

	public abstract U_2 d(ViewGroup parent);
}
