/*
 * Writes any throwable at error level under the tag NAD with its stack trace. The message is its
 * toString, or "null" for a null argument.
 */
package app.logging;

import android.util.Log;

/**
 * The one error log; the other error-reporting names hand on to it.
 */
public class ErrorLog {
	public static void report(final Throwable throwable) {
		Log.e("NAD", String.valueOf(throwable), throwable);
	}
}
