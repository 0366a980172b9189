/*
 * Another name for app.logging.ErrorLog, with no behaviour of its own.
 */
package logging;

public class ErrorReporter extends app.logging.ErrorLog {
}
