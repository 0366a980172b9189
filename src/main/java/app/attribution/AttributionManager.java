/*
 * Each public method first null-checks its argument with Intrinsics.checkNotNullParameter, which
 * throws NullPointerException before anything is scheduled. It then starts an async block with
 * CoroutineStart.DEFAULT and returns FutureAdapter.asFuture of the resulting Deferred. Every call
 * builds a new scope, so the calls share no parent job and cancelling one leaves the others
 * running. Each block receives this manager, the request where there is one, and an int that
 * differs per method.
 */
package app.attribution;

import android.net.Uri;
import android.view.InputEvent;

import app.callback.ResultCallback;

import blocks.PairBlock;
import blocks.SelfBlock;
import blocks.TripleBlock;

import futures.FutureAdapter;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import measurement.DeletionRequest;
import measurement.MeasurementClient;
import measurement.SourceRequest;
import measurement.TriggerRequest;
import measurement.WebRequest;

/**
 * Wraps a MeasurementClient. The working calls return a ResultCallback backed by an async block
 * started on a scope built from Dispatchers.getDefault().
 */
public final class AttributionManager {
	/**
	 * The blocks are constructed with this manager, not with delegate directly.
	 */
	public final MeasurementClient delegate;

	public AttributionManager(MeasurementClient measurementClient) {
		delegate = measurementClient;
	}

	public ResultCallback deleteRequest(DeletionRequest deletionRequest) {
		// The string is the parameter name put into the NullPointerException message.
		Intrinsics.checkNotNullParameter(deletionRequest, "deletionRequest");
		return FutureAdapter.asFuture(
				BuildersKt.async(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PairBlock(this, deletionRequest, null, 2)));
	}

	public ResultCallback getMeasurementStatus() {
		// The only method without an argument, so there is no null check; the SelfBlock holds just
		// this manager.
		return FutureAdapter.asFuture(
				BuildersKt.async(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SelfBlock(this, null, 1)));
	}

	public ResultCallback registerSource(Uri uri, InputEvent inputEvent) {
		// Only the URI goes through the null check before scheduling. The input event is passed
		// on unchecked.
		Intrinsics.checkNotNullParameter(uri, "attributionSource");
		return FutureAdapter.asFuture(
				BuildersKt.async(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TripleBlock(this, uri, inputEvent, null, 5)));
	}

	public ResultCallback registerSourceRequest(SourceRequest sourceRequest) {
		Intrinsics.checkNotNullParameter(sourceRequest, "request");
		return FutureAdapter.asFuture(
				BuildersKt.async(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PairBlock(this, sourceRequest, null, 4)));
	}

	public ResultCallback registerTrigger(Uri uri) {
		// The name reported on null is "trigger", not "uri".
		Intrinsics.checkNotNullParameter(uri, "trigger");
		return FutureAdapter.asFuture(
				BuildersKt.async(
						CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
						new PairBlock(this, uri, null, 13)));
	}

	public ResultCallback registerTriggerRequest(TriggerRequest triggerRequest) {
		Intrinsics.checkNotNullParameter(triggerRequest, "request");
		return FutureAdapter.asFuture(
				BuildersKt.async(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PairBlock(this, triggerRequest, null, 6)));
	}

	public ResultCallback registerWebRequest(WebRequest webRequest) {
		Intrinsics.checkNotNullParameter(webRequest, "request");
		return FutureAdapter.asFuture(
				BuildersKt.async(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PairBlock(this, webRequest, null, 8)));
	}
}
