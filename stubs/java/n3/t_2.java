// Stand-in for Picasso's PicassoDrawable: the loaded bitmap as a drawable (no fade from the placeholder).
package n3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public class t_2 extends BitmapDrawable {
	public static int e;

	public t_2(Context context, Bitmap bitmap, Drawable placeholder, int loadedFrom) {
		super(context.getResources(), bitmap);
	}
}
