/*
 * Another name for app.logging.ErrorLog.report, with no behaviour of its own.
 */
package app.report;

public class ErrorReporter extends app.logging.ErrorLog {
}
