// Stand-in for androidx ResourcesCompat's drawable lookup (plain working replacement on android.content.res.Resources).
package drawables;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class DrawableLoader {
	public static Drawable load(Resources res, int id, Resources.Theme theme) {
		return res.getDrawable(id, theme);
	}
}
