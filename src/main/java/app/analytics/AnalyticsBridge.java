/*
 * Implements AnalyticsClient on top of the n0_2 held in client. Every method builds one task
 * object from client and its own arguments and passes it to client.a. Methods that return a value
 * also create a fresh I_2, give it to the task, and read the typed result through
 * I_2.f(waiter.c(n), type). Each of those methods handles a null result in its own way: some
 * return a default, some pass the null on. Methods returning void hand over the task and return at
 * once.
 */
package app.analytics;

import android.os.BaseBundle;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.I_2;
import com.google.android.gms.internal.measurement.Z_2;
import com.google.android.gms.internal.measurement.a0;
import com.google.android.gms.internal.measurement.b0_2;
import com.google.android.gms.internal.measurement.c0_2;
import com.google.android.gms.internal.measurement.d0_2;
import com.google.android.gms.internal.measurement.f0_2;
import com.google.android.gms.internal.measurement.h0_2;
import com.google.android.gms.internal.measurement.n0_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import services.AnalyticsClient;

public final class AnalyticsBridge implements AnalyticsClient {
	/**
	 * Shared by every call. Each task is built with it, and the fallback in nextUniqueId also
	 * increments its field d.
	 */
	public final n0_2 client;

	public AnalyticsBridge(n0_2 p_client) {
		client = p_client;
	}

	@Override
	public final long nextUniqueId() {
		I_2 waiter = new I_2();
		client.a(
				new f0_2(
						client,
						waiter,
						2));
		// The cast result may be null, so it is held as a Long rather than unboxed here.
		Long value = (Long) I_2.f(waiter.c(500L), Long.class);
		if (value == null) {
			// fall back to a locally generated id when the service does not answer in time
			long nanoTime = System.nanoTime() ^ System.currentTimeMillis();
			// XOR of nanoTime and currentTimeMillis gives the seed, so two quick fallbacks are
			// unlikely to start from the same seed.
			Random random = new Random(nanoTime);
			n0_2 instance = client;
			// The counter on the shared client goes up on every fallback and is added to the
			// random value. If d was 3, it becomes 4 and the result is random.nextLong() + 4. Long
			// addition wraps on overflow.
			int i = instance.d + 1;
			instance.d = i;
			return random.nextLong() + i;
		}
		return value.longValue();
	}

	@Override
	public final void postEvent(String str, String str2, Bundle bundle) {
		n0_2 instance = client;
		// postEvent and postEventFlagged build the same a0 task and differ only in its last
		// argument: 0 here and 1 in the flagged variant.
		instance.a(new a0(instance, str, str2, bundle, 0));
	}

	@Override
	public final String readSecondaryString() {
		I_2 waiter = new I_2();
		n0_2 instance = client;
		instance.a(
				new f0_2(
						instance,
						waiter,
						3));
		// No default here. A null from I_2.f is returned to the caller as it is, and the same
		// holds for the other string reads.
		return (String) I_2.f(
				waiter.c(500L),
				String.class);
	}

	@Override
	public final String readTertiaryString() {
		I_2 waiter = new I_2();
		n0_2 instance = client;
		// Same pattern as the other string reads; only the last f0_2 argument changes: 0 primary,
		// 1 cached, 3 secondary, 4 tertiary, and 2 for nextUniqueId.
		instance.a(
				new f0_2(
						instance,
						waiter,
						4));
		return (String) I_2.f(
				waiter.c(500L),
				String.class);
	}

	@Override
	public final List queryList(String str, String str2) {
		I_2 waiter = new I_2();
		n0_2 instance = client;
		instance.a(
				new b0_2(
						instance,
						str,
						str2,
						waiter));
		List list = (List) I_2.f(
				waiter.c(5000L),
				List.class);
		if (list == null) {
			// Collections.EMPTY_LIST is immutable, so callers must not add to the list returned on
			// this path.
			return Collections.EMPTY_LIST;
		}
		return list;
	}

	@Override
	public final void applyBundle(Bundle bundle) {
		n0_2 instance = client;
		instance.a(
				new Z_2(
						instance,
						bundle,
						1));
	}

	@Override
	public final int queryCount(String str) {
		I_2 waiter = new I_2();
		n0_2 instance = client;
		instance.a(
				new c0_2(
						instance,
						str,
						waiter,
						1));
		Integer num = (Integer) I_2.f(
				waiter.c(10000L),
				Integer.class);
		if (num == null) {
			// A null count becomes 25 instead of reaching the caller as an unboxing failure.
			return 25;
		}
		return num.intValue();
	}

	@Override
	public final String readCachedString() {
		I_2 waiter = new I_2();
		n0_2 instance = client;
		instance.a(
				new f0_2(
						instance,
						waiter,
						1));
		// The only read passing 50 to c; the other string reads pass 500.
		return (String) I_2.f(
				waiter.c(50L),
				String.class);
	}

	@Override
	public final void postStringFlagged(String str) {
		n0_2 instance = client;
		instance.a(
				new d0_2(
						instance,
						str,
						1));
	}

	@Override
	public final String readPrimaryString() {
		I_2 waiter = new I_2();
		n0_2 instance = client;
		instance.a(
				new f0_2(
						instance,
						waiter,
						0));
		return (String) I_2.f(
				waiter.c(500L),
				String.class);
	}

	@Override
	public final void postEventFlagged(String str, String str2, Bundle bundle) {
		n0_2 instance = client;
		instance.a(new a0(instance, str, str2, bundle, 1));
	}

	@Override
	public final Map queryValues(String str, String str2, boolean z) {
		I_2 waiter = new I_2();
		n0_2 instance = client;
		instance.a(
				new h0_2(
						instance,
						str,
						str2,
						z,
						waiter));
		BaseBundle bundle = waiter.c(5000L);
		// A null or empty bundle both give Collections.EMPTY_MAP, which is immutable.
		if (bundle != null && bundle.size() != 0) {
			int size = bundle.size();
			HashMap hashMap = new HashMap(size);
			// only Double, Long and String values are passed on
			for (String str3 : bundle.keySet()) {
				// Values of other types are dropped. For example, {a=1.5, b=7L, c="x", d=true}
				// becomes {a=1.5, b=7, c="x"}. The map is sized from the bundle size, so it never
				// needs to grow.
				Object obj = bundle.get(str3);
				if (obj instanceof Double) {
					hashMap.put(str3, obj);
				} else if (obj instanceof Long) {
					hashMap.put(str3, obj);
				} else if (obj instanceof String) {
					hashMap.put(str3, obj);
				}
			}
			return hashMap;
		}
		return Collections.EMPTY_MAP;
	}

	@Override
	public final void postString(String str) {
		n0_2 instance = client;
		// Same d0_2 task as postStringFlagged, but with last argument 0 instead of 1.
		instance.a(
				new d0_2(
						instance,
						str,
						0));
	}
}
