/*
 * Shared Closeable whose close does nothing, for callers that require one.
 */
package io;

import java.io.Closeable;

public final class NoOpCloseable
      implements Closeable // Supertypes
{
   // Constants
   public static final NoOpCloseable INSTANCE = new NoOpCloseable();

   @Override
   public final void close() {}
}
