/*
 * Hands any throwable to app.logging.ErrorLog.report.
 */
package p1;

public class Logger {
	public static void logException(final Throwable throwable) {
		app.logging.ErrorLog.report(throwable);
	}
}
