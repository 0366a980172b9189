/*
 * Produces daemon threads, so threads from this factory never keep the JVM running on their own.
 */
package app;

import java.util.concurrent.ThreadFactory;

public final class DaemonThreadFactory implements ThreadFactory // Supertypes
{
   @Override
   public final Thread newThread(final Runnable runnable) {
      final var thread = new Thread(runnable);
      thread.setDaemon(true);
      return thread;
   }

   public DaemonThreadFactory() {}
}
