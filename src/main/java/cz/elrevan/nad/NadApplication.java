/*
 * Sets up process-wide state at startup: the constructor installs a CrashLogger as the default
 * uncaught-exception handler, and onCreate registers the single AppContext, reads o_2 and Z0_2,
 * calls o_2.k() and seeds first-run preferences. Any exception in onCreate is logged through
 * ErrorLog rather than ending the process.
 */
package cz.elrevan.nad;

import android.app.Application;

import h.n_2;
import h.o_2;

import java.util.UUID;

import m.Z0_2;

import util.ErrorLog;

import app.AppContext;
import app.AppSettings;
import app.CrashLogger;

public class NadApplication extends Application {

	public NadApplication() {
		Thread.setDefaultUncaughtExceptionHandler(new CrashLogger());
	}

	@Override
	public final void onCreate() {
		try {
			initAppContext();
			final n_2 appConfig = o_2.o;
			final int appVersion = Z0_2.a;
			o_2.k();
			
			initDefaultPreferences();
			
		} catch (Exception ex) {
			ErrorLog.log(ex);
		}
	}

	public final void initAppContext() {
		// The superclass onCreate is reached only through this call, so onCreate must run
		// initAppContext first.
		super.onCreate();
		
		synchronized (AppContext.class) {
			// A second call throws here, and onCreate then logs it and skips every later step.
			if (AppContext.instance != null) {
				throw new IllegalStateException("PLA_ApplicationContext is already initialized.");
			}
			AppContext.instance = new AppContext(this);
		}
	}

	public static void initDefaultPreferences() {
		
		final AppSettings settings = AppSettings.getInstance();
		
		// FIRST_RUN is absent on a fresh install and reads as false, so defaults are written once;
		// the empty DEVICE_ID later counts as no previous token.
		if (settings.preferences.getBoolean("FIRST_RUN", false) == false) {
			// initialize defaults
			settings.preferences.edit().putBoolean("FIRST_RUN", true).apply();

			settings.preferences.edit().putInt("START_TAB", 0).apply();
			settings.preferences.edit().putString("DEVICE_ID", "").apply();
			// random group id: first 8 characters of a UUID
			final String uuid = UUID.randomUUID().toString().substring(0,8);
			settings.preferences.edit().putString("GROUP_ID", uuid).apply();
		}
	}
}
