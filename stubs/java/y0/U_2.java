// Stand-in for androidx RecyclerView.ViewHolder (plain working replacement on android.view classes).
package y0;

import android.view.View;

public class U_2 {
	public final View a;

	public U_2(View itemView) {
		a = itemView;
	}
}
