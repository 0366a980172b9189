/*
 * Holds one SharedPreferences for the whole app, made lazily from the application context on the
 * first getInstance call. The file name packageName + "_preferences" in private mode is the name
 * Android's default preferences use.
 */
package app;

import android.content.Context;
import android.content.SharedPreferences;

public final class AppSettings {
	private static AppSettings instance;
	public final SharedPreferences preferences;

	private AppSettings(final Context context) {
		preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
	}

	/**
	 * Synchronized, so two threads calling it for the first time at once still build only one
	 * instance.
	 */
	public static synchronized AppSettings getInstance() {
		if (instance == null) instance = new AppSettings(AppContext.getContext());
		return instance;
	}
}
