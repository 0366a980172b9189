/*
 * Uncaught-exception handler that only passes the throwable to ErrorLogger and ignores the thread.
 */
package app;

import p1.ErrorLogger;

public final class CrashLogger implements Thread.UncaughtExceptionHandler // Supertypes
{
   @Override
   public final void uncaughtException(final Thread thread, final Throwable ex) {
      ErrorLogger.log(ex);
   }

   public CrashLogger() {}
}
