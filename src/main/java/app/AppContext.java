/*
 * Holds the application Context and starts emoji loading on a background executor. getContext
 * reads the public static instance, which no constructor sets, so it throws until instance is
 * assigned. load builds a one-thread executor and hands it, with this object and the callback, to
 * a LoadTask.
 */
package app;

import android.content.Context;

import cz.elrevan.nad.NadApplication;

import e0.EmojiLoader;
import e0.LoadTask;
import e0.NamedThreadFactory;

import h1.Checks;

import n1.LoaderCallback;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AppContext implements EmojiLoader // Supertypes
{
   public static AppContext instance;
   public final Context     context;

   public static synchronized Context getContext() {
      // Callers must assign instance first; otherwise this fails fast instead of returning null.
      if (instance == null) throw new IllegalStateException("PLA_ApplicationContext is not initialized. Call initialize() first.");
      return instance.context;
   }

   @Override
   public void load(final LoaderCallback loaderCallback) {
      final var threadFactory = new NamedThreadFactory("EmojiCompatInitializer");
      // Zero core threads, at most one thread, and an unbounded queue: tasks run one at a time,
      // and the thread ends after 15 idle seconds.
      final var executor = new ThreadPoolExecutor(0, 1, 15, TimeUnit.SECONDS, new LinkedBlockingDeque<>(), threadFactory);
      executor.allowCoreThreadTimeOut(true);
      executor.execute(new LoadTask(this, loaderCallback, executor, 0));
   }

   public AppContext(final Context context, final int kind) {
      // Kind 2 takes the application context without the null checks that every other kind
      // applies.
      switch (kind) {
      case 2:
         this.context = context.getApplicationContext();
         return;
      default: {
         Checks.checkNotNull(context);
         final var applicationContext = context.getApplicationContext();
         Checks.checkNotNull(applicationContext);
         this.context = applicationContext;
         return;
      }
      }
   }

   public AppContext(final NadApplication context) {
      this.context = context.getApplicationContext();
   }
}
