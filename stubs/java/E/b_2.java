// Stand-in for androidx ContextCompat's colour lookup (plain working replacement on android.content.Context).
package E;

import android.content.Context;

public final class b_2 {
	public static int a(Context context, int id) {
		return context.getColor(id);
	}
}
