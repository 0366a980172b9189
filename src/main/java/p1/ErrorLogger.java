/*
 * A name for util.ErrorLog, which AlarmClient logs through; it adds nothing.
 */
package p1;

public class ErrorLogger extends util.ErrorLog {
}
