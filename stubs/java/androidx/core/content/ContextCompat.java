// Stand-in for androidx ContextCompat's colour lookup (plain working replacement on android.content.Context).
package androidx.core.content;

import android.content.Context;

public final class ContextCompat {
	public static int getColor(Context context, int id) {
		return context.getColor(id);
	}
}
