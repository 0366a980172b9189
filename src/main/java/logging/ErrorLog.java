/*
 * Another name for app.logging.ErrorLog, with no behaviour of its own.
 */
package logging;

public class ErrorLog extends app.logging.ErrorLog {
}
