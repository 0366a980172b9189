/*
 * Turns each callback-based MeasurementManager call into a coroutine suspension. Every public
 * method passes this to a static implementation. Except for runScoped, each implementation wraps
 * the caller's continuation in a cancellable continuation and starts the platform call with a
 * DirectExecutor and a ResultCallback holding that continuation. It then returns either the
 * suspension marker or a finished result. The register and delete calls drop the delivered value
 * and finish with Unit, while getMeasurementApiStatus passes its value through. runScoped instead
 * starts a ScopedBlock inside a ScopeCoroutine built from the caller's context.
 */
package measurement;

import K.ResultCallback;

import O2.ScopedBlock;

import android.adservices.measurement.MeasurementManager;
import android.net.Uri;
import android.view.InputEvent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.intrinsics.UndispatchedKt;

/**
 * Base class that exposes the platform {@link MeasurementManager} calls as suspending functions.
 */
public abstract class MeasurementClient {
   /**
    * Target of every platform call below; assigned once, in the constructor.
    */
   public final MeasurementManager measurementManager;

   public MeasurementClient(final MeasurementManager measurementManager) {
      // A null manager fails here at construction rather than on the first call.
      Intrinsics.checkNotNullParameter(measurementManager, "mMeasurementManager");
      this.measurementManager = measurementManager;
   }

   public static Object deleteRegistrations$suspendImpl(final MeasurementClient client, final DeletionRequest request, final Continuation continuation) {
      // intercepted wraps the caller's continuation with its dispatcher, so the caller resumes
      // there rather than on whichever thread delivers the callback.
      final var continuationImpl = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
      // Links the wait to the caller's Job so that cancelling the caller cancels it; this must run
      // before getResult.
      continuationImpl.initCancellability();
      final MeasurementManager manager = client.measurementManager;
      // toPlatform converts the request to the platform's own type; ResultCallback carries
      // continuationImpl so the platform's outcome can reach the caller.
      manager.deleteRegistrations(request.toPlatform(), new DirectExecutor(), new ResultCallback(continuationImpl));
      // getResult returns COROUTINE_SUSPENDED if nothing has resumed the continuation yet; if it
      // already resumed, it returns the value or rethrows the delivered exception.
      final var result = continuationImpl.getResult();
      // The marker must be returned unchanged so the caller's coroutine pauses; a value delivered
      // at once is dropped, because this call finishes with Unit.
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;
      return Unit.INSTANCE;
   }

   /*
    * Suspends until the platform reports the status through the callback.
    */
   public static Object getMeasurementApiStatus$suspendImpl(final MeasurementClient client, final Continuation continuation) {
      final var continuationImpl = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
      continuationImpl.initCancellability();
      client.measurementManager.getMeasurementApiStatus(new DirectExecutor(), new ResultCallback(continuationImpl));
      // Unlike the register calls, this returns the delivered status value as is, or the
      // suspension marker while waiting.
      return continuationImpl.getResult();
   }

   public static Object registerSource$suspendImpl(final MeasurementClient client, final Uri attributionSource, final InputEvent inputEvent, final Continuation continuation) {
      final var continuationImpl = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
      continuationImpl.initCancellability();
      // Same bridge as deleteRegistrations, but the source URI and input event go to the platform
      // directly, with no request conversion.
      client.measurementManager.registerSource(attributionSource, inputEvent, new DirectExecutor(), new ResultCallback(continuationImpl));
      final var result = continuationImpl.getResult();
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;
      return Unit.INSTANCE;
   }

   /*
    * Runs the scoped block in a scope bound to the caller's context.
    */
   public static Object runScoped$suspendImpl(final MeasurementClient client, final SourceRequest request, final Continuation continuation) {
      final var block  = new ScopedBlock(client, null, 3);
      // The ScopeCoroutine runs in the caller's context and resumes the caller's continuation when
      // the block completes.
      final var scope  = new ScopeCoroutine(continuation.getContext(), continuation);
      // startUndispatchedOrReturn runs the block on the current thread up to its first suspension, without
      // dispatching it first.
      final var result = UndispatchedKt.startUndispatchedOrReturn(scope, scope, block);
      // If the block finished without suspending, its value is dropped and Unit is returned.
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;
      return Unit.INSTANCE;
   }

   public static Object registerTrigger$suspendImpl(final MeasurementClient client, final Uri trigger, final Continuation continuation) {
      final var continuationImpl = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
      continuationImpl.initCancellability();
      // The trigger URI goes to the platform unchanged; result handling matches registerSource.
      client.measurementManager.registerTrigger(trigger, new DirectExecutor(), new ResultCallback(continuationImpl));
      final var result = continuationImpl.getResult();
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;
      return Unit.INSTANCE;
   }

   public static Object registerWebSource$suspendImpl(final MeasurementClient client, final WebSourceRegistrationRequest request, final Continuation continuation) {
      final var continuationImpl = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
      continuationImpl.initCancellability();
      final MeasurementManager manager = client.measurementManager;
      // The web source request is converted like the deletion request, and any delivered value is
      // likewise replaced by Unit.
      manager.registerWebSource(request.toPlatform(), new DirectExecutor(), new ResultCallback(continuationImpl));
      final var result = continuationImpl.getResult();
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;
      return Unit.INSTANCE;
   }

   public static Object registerWebTrigger$suspendImpl(final MeasurementClient client, final WebTriggerRegistrationRequest request, final Continuation continuation) {
      final var continuationImpl = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
      continuationImpl.initCancellability();
      final MeasurementManager manager = client.measurementManager;
      // The web trigger request follows the same conversion and result handling as
      // registerWebSource.
      manager.registerWebTrigger(request.toPlatform(), new DirectExecutor(), new ResultCallback(continuationImpl));
      final var result = continuationImpl.getResult();
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;
      return Unit.INSTANCE;
   }

   /**
    * Passes this as the client to the static body; a subclass that overrides this method changes
    * what callers get, while the static body stays callable.
    */
   public Object deleteRegistrations(final DeletionRequest request, final Continuation continuation) {
      return deleteRegistrations$suspendImpl(this, request, continuation);
   }

   public Object getMeasurementApiStatus(final Continuation continuation) {
      return getMeasurementApiStatus$suspendImpl(this, continuation);
   }

   public Object registerSource(final Uri attributionSource, final InputEvent inputEvent, final Continuation continuation) {
      return registerSource$suspendImpl(this, attributionSource, inputEvent, continuation);
   }

   public Object runScoped(final SourceRequest request, final Continuation continuation) {
      return runScoped$suspendImpl(this, request, continuation);
   }

   public Object registerTrigger(final Uri trigger, final Continuation continuation) {
      return registerTrigger$suspendImpl(this, trigger, continuation);
   }

   public Object registerWebSource(final WebSourceRegistrationRequest request, final Continuation continuation) {
      return registerWebSource$suspendImpl(this, request, continuation);
   }

   public Object registerWebTrigger(final WebTriggerRegistrationRequest request, final Continuation continuation) {
      return registerWebTrigger$suspendImpl(this, request, continuation);
   }
}
