/*
 * Forwards a throwable to the app.logging class of the same simple name.
 */
package util;

public class ErrorLog {
	public static void log(final Throwable throwable) {
		app.logging.ErrorLog.report(throwable);
	}
}
