// Stand-in for androidx ContextCompat's drawable lookup (plain working replacement on android.content.Context).
package n1;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class DrawableLoader {
	public static Drawable load(Context context, int id) {
		return context.getDrawable(id);
	}
}
