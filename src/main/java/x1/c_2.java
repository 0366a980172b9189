package x1;

import android.content.Context;

import mapkit.UiHelper;

/**
 * UiHelper under the name part of the screens use.
 */
public final class c_2 extends UiHelper {
	public static void m(Context context) {
		registerActivity(context);
	}
}
