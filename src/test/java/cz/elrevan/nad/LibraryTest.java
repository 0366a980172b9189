/*
 * Unit tests for library-level helpers: the analytics bridge, AttributionManager over a fake
 * MeasurementManager, dump formatting, a delegating flow, an enum switch table, binary searches, a
 * pre-draw listener, a non-scrolling layout manager and a binder stub. The fake records every
 * argument it receives in got and answers through the caller's executor. Setting error turns every
 * later answer into a failure.
 */
package cz.elrevan.nad;

import static org.junit.Assert.*;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.OutcomeReceiver;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.DaemonThreadFactory;
import app.analytics.AnalyticsBridge;
import app.attribution.AttributionManager;
import app.dump.DelegatingFlow;
import app.dump.EnumSwitchMap;
import app.dump.MapEntryFormatter;
import app.dump.NameKey;
import app.dump.UpdateTransform;
import app.maps.delegate.MarkerDelegateProxy;
import app.maps.delegate.MarkerDelegateStub;
import app.util.ArrayUtils;

import com.google.android.gms.internal.measurement.n0_2;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.transformation.ExpandableBehavior;

import cz.elrevan.shared.ui.PLA_NonScrollableLinearLayoutManager;

import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import measurement.DeletionRequest;
import measurement.MeasurementClient;
import measurement.SourceRequest;
import measurement.TriggerRequest;
import measurement.WebRequest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class LibraryTest extends NadTest {
	private final Context context = RuntimeEnvironment.getApplication();

	/** AnalyticsBridge: stored strings read back by their kind; a silent id service gives distinct local ids. */
	@Test
	public void analyticsStringsAndIds() {
		n0_2 client = new n0_2();
		AnalyticsBridge bridge = new AnalyticsBridge(client);
		bridge.postString("plain");
		bridge.postStringFlagged("cached");
		assertEquals("plain", bridge.readPrimaryString());
		assertEquals("cached", bridge.readCachedString());
		// Both calls must return ids even though the client supplies none, and the two ids must
		// differ.
		assertNotEquals(bridge.nextUniqueId(), bridge.nextUniqueId());
		assertEquals(2, client.d);
	}

	/** AnalyticsBridge: events and applied bundles counted, listed and their values read. */
	@Test
	public void analyticsEventsAndQueries() {
		AnalyticsBridge bridge = new AnalyticsBridge(new n0_2());
		Bundle params = new Bundle();
		params.putDouble("d", 1.5);
		params.putLong("l", 2L);
		params.putString("s", "x");
		params.putInt("i", 3);
		bridge.postEvent("app", "open", params);
		Bundle flagged = new Bundle();
		flagged.putString("f", "y");
		bridge.postEventFlagged("app", "open", flagged);
		Bundle applied = new Bundle();
		applied.putString("origin", "app");
		applied.putString("name", "set");
		bridge.applyBundle(applied);
		// The two posted events and the applied bundle all have origin "app", which gives 3. Only
		// the two "open" events are listed next.
		assertEquals(3, bridge.queryCount("app"));
		assertEquals(2, bridge.queryList("app", "open").size());
		// Without the flag only the first event's double, long and string come back. Its int 3 is
		// absent from the expected map.
		assertEquals(Map.of("d", 1.5, "l", 2L, "s", "x"), bridge.queryValues("app", "open", false));
		// With the flag, the flagged event's values are read instead.
		assertEquals("y", bridge.queryValues("app", "open", true).get("f"));
		// An unknown event name returns the shared empty map itself, not a new one.
		assertSame(Collections.EMPTY_MAP, bridge.queryValues("app", "none", true));
	}

	/**
	 * Fake platform measurement service. Each call records its argument and replies on the given
	 * executor, failing with error when error is set.
	 */
	static class Manager extends MeasurementManager {
		final List<Object> got = new ArrayList<>();
		Exception error;

		Manager(Context context) {
			super(context);
		}

		/**
		 * The reply runs through the caller's executor, as on the platform, so a future completes
		 * only once that executor runs the task.
		 */
		void answer(Object arg, Executor executor, OutcomeReceiver receiver, Object result) {
			got.add(arg);
			executor.execute(() -> {
				if (error != null) {
					receiver.onError(error);
				} else {
					receiver.onResult(result);
				}
			});
		}

		@Override
		public void getMeasurementApiStatus(Executor executor, OutcomeReceiver receiver) {
			// The status call has no argument, so it records null.
			answer(null, executor, receiver, MEASUREMENT_API_STATE_ENABLED);
		}

		@Override
		public void registerSource(Uri uri, android.view.InputEvent event, Executor executor, OutcomeReceiver receiver) {
			answer(uri, executor, receiver, "ok");
		}

		@Override
		public void registerTrigger(Uri uri, Executor executor, OutcomeReceiver receiver) {
			answer(uri, executor, receiver, "ok");
		}

		@Override
		public void deleteRegistrations(android.adservices.measurement.DeletionRequest request, Executor executor, OutcomeReceiver receiver) {
			answer(request, executor, receiver, null);
		}

		@Override
		public void registerWebSource(android.adservices.measurement.WebSourceRegistrationRequest request, Executor executor, OutcomeReceiver receiver) {
			answer(request, executor, receiver, null);
		}

		@Override
		public void registerWebTrigger(android.adservices.measurement.WebTriggerRegistrationRequest request, Executor executor, OutcomeReceiver receiver) {
			answer(request, executor, receiver, null);
		}
	}

	/**
	 * JUnit creates a new test instance for each test method, so every test starts with an empty
	 * got list and no error.
	 */
	private final Manager manager = new Manager(context);
	private final AttributionManager attribution = new AttributionManager(new MeasurementClient(manager) {});
	private final Uri uri = Uri.parse("https://example.org/a");

	/**
	 * Bounded wait, so a future that never completes fails the test after ten seconds instead of
	 * hanging it.
	 */
	private static Object get(Future future) throws Exception {
		return future.get(10, TimeUnit.SECONDS);
	}

	/** AttributionManager.getMeasurementStatus resolves to the status the platform reports. */
	@Test
	public void measurementStatus() throws Exception {
		assertEquals(MeasurementManager.MEASUREMENT_API_STATE_ENABLED, get(attribution.getMeasurementStatus()));
	}

	/** registerSource, registerTrigger and registerSourceRequest resolve to Unit, the URIs reach the platform. */
	@Test
	public void registrationsResolve() throws Exception {
		// registerSource is given no input event.
		assertSame(kotlin.Unit.INSTANCE, get(attribution.registerSource(uri, null)));
		assertSame(kotlin.Unit.INSTANCE, get(attribution.registerTrigger(uri)));
		assertSame(kotlin.Unit.INSTANCE, get(attribution.registerSourceRequest(new SourceRequest())));
		// An empty SourceRequest adds nothing to got, so only the two direct URIs are recorded.
		assertEquals(List.of(uri, uri), manager.got);
	}

	/** deleteRequest, registerTriggerRequest, registerWebRequest hand the platform the converted request. */
	@Test
	public void requestsConverted() throws Exception {
		// got fills in call order: the deletion at 0, the web trigger at 1 and the web source at
		// 2, each already converted to the platform request type.
		Uri site = Uri.parse("https://example.org");
		get(attribution.deleteRequest(new DeletionRequest(List.of(site), List.of(uri))));
		get(attribution.registerTriggerRequest(new TriggerRequest(List.of(uri), site)));
		get(attribution.registerWebRequest(new WebRequest(List.of(uri), site)));
		android.adservices.measurement.DeletionRequest deletion = (android.adservices.measurement.DeletionRequest) manager.got.get(0);
		// Domains come from the first list and origins from the second.
		assertEquals(List.of(site), deletion.getDomainUris());
		assertEquals(List.of(uri), deletion.getOriginUris());
		android.adservices.measurement.WebTriggerRegistrationRequest trigger = (android.adservices.measurement.WebTriggerRegistrationRequest) manager.got.get(1);
		// The site becomes the trigger's destination, and each URI becomes one trigger parameter.
		assertEquals(site, trigger.getDestination());
		assertEquals(uri, trigger.getTriggerParams().get(0).getRegistrationUri());
		android.adservices.measurement.WebSourceRegistrationRequest source = (android.adservices.measurement.WebSourceRegistrationRequest) manager.got.get(2);
		// For the web source, the site becomes the top origin.
		assertEquals(site, source.getTopOriginUri());
		assertEquals(uri, source.getSourceParams().get(0).getRegistrationUri());
	}

	/** A platform error fails the future with that cause; a null argument is refused. */
	@Test
	public void measurementErrors() throws Exception {
		// From here every answer goes through onError.
		manager.error = new IllegalStateException("off");
		try {
			get(attribution.registerTrigger(uri));
			fail();
		} catch (ExecutionException e) {
			// The future's ExecutionException carries the exact platform exception as its cause,
			// not a wrapped copy.
			assertSame(manager.error, e.getCause());
		}
		// The null check fires at the call itself, before any future is returned, which is why get
		// is not involved.
		assertThrows(NullPointerException.class, () -> attribution.registerTrigger(null));
	}

	/** MapEntryFormatter and NameKey: one dump line per entry, keys equal by name. */
	@Test
	public void mapEntryFormatting() {
		// Keys print by name after two spaces, and a byte array value prints as its element list.
		assertEquals("  k = [1, -2]", MapEntryFormatter.INSTANCE.invoke(new SimpleEntry<>(new NameKey("k"), new byte[] {1, -2})));
		assertEquals("  k = 5", MapEntryFormatter.INSTANCE.invoke(new SimpleEntry<>(new NameKey("k"), 5)));
		assertEquals(new NameKey("k"), new NameKey("k"));
		assertNotEquals(new NameKey("k"), new NameKey("j"));
		// A new but equal key finds the entry, so hashCode agrees with equals.
		assertEquals(Map.of(new NameKey("k"), 1).get(new NameKey("k")), (Object) 1);
		assertThrows(NullPointerException.class, () -> new NameKey(null));
	}

	/** DelegatingFlow hands its delegate an UpdateTransform that runs the caller's transform. */
	@Test
	public void delegatingFlowUpdates() {
		Object[] handed = new Object[1];
		// The stub records the transform it is handed, applies it to "v" right away and returns
		// the result.
		DelegatingFlow flow = new DelegatingFlow(new Z.h_2() {
			public kotlinx.coroutines.flow.Flow b() {
				return null;
			}

			public Object a(kotlin.jvm.functions.Function2 transform, kotlin.coroutines.Continuation continuation) {
				handed[0] = transform;
				return transform.invoke("v", continuation);
			}
		});
		// The caller's transform appends "!", so "v!" proves the wrapper called it. The
		// continuation does nothing because nothing suspends.
		Object result = flow.a((value, continuation) -> value + "!", new kotlin.coroutines.Continuation() {
			public CoroutineContext getContext() {
				return EmptyCoroutineContext.INSTANCE;
			}

			public void resumeWith(Object result) {
			}
		});
		assertEquals("v!", result);
		assertTrue(handed[0] instanceof UpdateTransform);
	}

	/** EnumSwitchMap: stored-value kind ordinals to their switch codes. */
	@Test
	public void enumSwitchMap() {
		// Index i holds the code for ordinal i. For example ordinal 6 maps to 3.
		assertArrayEquals(new int[] {1, 2, 4, 5, 6, 7, 3, 8, 9}, EnumSwitchMap.ordinalToCode);
	}

	/** ArrayUtils binary searches: found index, complement of the insertion point, only the first size elements. */
	@Test
	public void binarySearches() {
		int[] ints = {10, 20, 30, 40};
		assertEquals(1, ArrayUtils.binarySearchInt(4, 20, ints));
		// 25 would be inserted at index 2, so the result is -2 - 1 = -3.
		assertEquals(-3, ArrayUtils.binarySearchInt(4, 25, ints));
		// With size 2 only 10 and 20 are searched, so 40 inserts at 2 and gives -3 as well.
		assertEquals(-3, ArrayUtils.binarySearchInt(2, 40, ints));
		long[] longs = {10, 20, 30, 40};
		// The long variant takes the array first, then the size and the value.
		assertEquals(3, ArrayUtils.binarySearchLong(longs, 4, 40));
		// 5 comes before every element, so the insertion point is 0 and the result is -1.
		assertEquals(-1, ArrayUtils.binarySearchLong(longs, 4, 5));
		// With size 1 only 10 is searched. 30 inserts at 1, which gives -2.
		assertEquals(-2, ArrayUtils.binarySearchLong(longs, 1, 30));
	}

	/**
	 * Overrides r to record its four arguments instead of acting on views.
	 */
	static class Behavior extends ExpandableBehavior {
		final List<Object> calls = new ArrayList<>();

		@Override
		public void r(View dependency, View child, boolean expanded, boolean animated) {
			calls.add(List.of(dependency, child, expanded, animated));
		}
	}

	/** FabExpandPreDrawListener applies the fab's state once, only while the behaviour's state matches. */
	@Test
	public void fabExpandPreDraw() {
		FloatingActionButton fab = new FloatingActionButton(context, null);
		fab.C.a = true;
		View view = new View(context);
		ViewTreeObserver observer = view.getViewTreeObserver();
		Behavior behavior = new Behavior();
		behavior.a = 2;
		// The third argument of the first listener, 2, equals the value set on behavior above,
		// while the second's, 1, does not. Only the first may call r.
		observer.addOnPreDrawListener(new app.transition.FabExpandPreDrawListener(behavior, view, 2, fab));
		observer.addOnPreDrawListener(new app.transition.FabExpandPreDrawListener(behavior, view, 1, fab));
		assertTrue(observer.dispatchOnPreDraw());
		assertFalse(observer.dispatchOnPreDraw());
		// Two dispatches leave exactly one recorded call: the fab as dependency, expanded true and
		// animated false.
		assertEquals(List.of(List.of(fab, view, true, false)), behavior.calls);
	}

	/** PLA_NonScrollableLinearLayoutManager keeps a RecyclerView from scrolling. */
	@Test
	public void nonScrollableList() {
		RecyclerView list = new RecyclerView(context, null);
		((android.view.ViewGroup) list.getChildAt(0)).addView(new View(context), 100, 1000);
		list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
		list.layout(0, 0, 100, 100);
		list.setLayoutManager(new LinearLayoutManager(1));
		// With the plain vertical manager the list can scroll down. Only the manager changes
		// before the next check.
		assertTrue(list.canScrollVertically(1));
		list.setLayoutManager(new PLA_NonScrollableLinearLayoutManager() {});
		assertFalse(list.canScrollVertically(1));
	}

	static class Marker extends MarkerDelegateStub {
	}

	/** MarkerDelegateStub.asInterface, DaemonThreadFactory and NoOpCloseable. */
	@Test
	public void smallHelpers() throws Exception {
		// A null binder gives null, a local stub comes back as itself, and any other binder is
		// wrapped in a MarkerDelegateProxy over it.
		assertNull(MarkerDelegateStub.asInterface(null));
		Marker local = new Marker();
		assertSame(local, MarkerDelegateStub.asInterface(local));
		Binder remote = new Binder();
		MarkerDelegateProxy proxy = (MarkerDelegateProxy) MarkerDelegateStub.asInterface(remote);
		assertSame(remote, proxy.asBinder());
		// The factory's threads are daemons, so they never keep the JVM alive.
		assertTrue(new DaemonThreadFactory().newThread(() -> {}).isDaemon());
		// close on the shared no-op instance must simply not throw.
		io.NoOpCloseable.INSTANCE.close();
	}
}
