package app.attribution;

import android.net.Uri;
import android.view.InputEvent;

import app.callback.ResultCallback;

import blocks.PairBlock;
import blocks.SelfBlock;
import blocks.TripleBlock;

import checks.Preconditions;

import coroutines.DispatcherSet;
import coroutines.ScopeBuilder;

import futures.FutureAdapter;

import measurement.DeletionRequest;
import measurement.MeasurementClient;
import measurement.SourceRequest;
import measurement.TriggerRequest;
import measurement.WebRequest;

/**
 * Wraps a MeasurementClient. The working calls return a ResultCallback backed by an async block
 * started on a scope built from DispatcherSet.DEFAULT.
 */
public final class AttributionManager {
	public final MeasurementClient delegate;

	public AttributionManager(MeasurementClient measurementClient) {
		delegate = measurementClient;
	}

	public ResultCallback deleteRequest(DeletionRequest deletionRequest) {
		Preconditions.requireArgument("deletionRequest", deletionRequest);
		return FutureAdapter.asFuture(
				ScopeBuilder.startAsync(ScopeBuilder.scopeOf(DispatcherSet.DEFAULT), new PairBlock(this, deletionRequest, null, 2)));
	}

	/**
	 * Takes no input, so nothing is checked before the block is scheduled.
	 */
	public ResultCallback getMeasurementStatus() {
		return FutureAdapter.asFuture(
				ScopeBuilder.startAsync(ScopeBuilder.scopeOf(DispatcherSet.DEFAULT), new SelfBlock(this, null, 1)));
	}

	public ResultCallback registerSource(Uri uri, InputEvent inputEvent) {
		// Only the URI goes through requireArgument before scheduling. The input event is passed
		// on unchecked.
		Preconditions.requireArgument("attributionSource", uri);
		return FutureAdapter.asFuture(
				ScopeBuilder.startAsync(ScopeBuilder.scopeOf(DispatcherSet.DEFAULT), new TripleBlock(this, uri, inputEvent, null, 5)));
	}

	public ResultCallback registerSourceRequest(SourceRequest sourceRequest) {
		Preconditions.requireArgument("request", sourceRequest);
		return FutureAdapter.asFuture(
				ScopeBuilder.startAsync(ScopeBuilder.scopeOf(DispatcherSet.DEFAULT), new PairBlock(this, sourceRequest, null, 4)));
	}

	/**
	 * Same pattern as registerSource, with the trigger URI as the only argument.
	 */
	public ResultCallback registerTrigger(Uri uri) {
		Preconditions.requireArgument("trigger", uri);
		return FutureAdapter.asFuture(
				ScopeBuilder.startAsync(
						ScopeBuilder.scopeOf(DispatcherSet.DEFAULT),
						new PairBlock(this, uri, null, 13)));
	}

	public ResultCallback registerTriggerRequest(TriggerRequest triggerRequest) {
		Preconditions.requireArgument("request", triggerRequest);
		return FutureAdapter.asFuture(
				ScopeBuilder.startAsync(ScopeBuilder.scopeOf(DispatcherSet.DEFAULT), new PairBlock(this, triggerRequest, null, 6)));
	}

	public ResultCallback registerWebRequest(WebRequest webRequest) {
		Preconditions.requireArgument("request", webRequest);
		return FutureAdapter.asFuture(
				ScopeBuilder.startAsync(ScopeBuilder.scopeOf(DispatcherSet.DEFAULT), new PairBlock(this, webRequest, null, 8)));
	}
}
