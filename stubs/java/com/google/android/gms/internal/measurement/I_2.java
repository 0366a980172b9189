// Stand-in for the analytics waiter: a task answers once with a Bundle, the caller waits for it a limited time.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class I_2 {
	private final CountDownLatch answered = new CountDownLatch(1);
	private volatile Bundle answer;

	public static Object f(Bundle bundle, Class type) {
		Object value = bundle == null ? null : bundle.get("r");
		return type.isInstance(value) ? value : null;
	}

	// The answer of a task; a value travels under the key "r".
	final void a(Bundle bundle) {
		answer = bundle;
		answered.countDown();
	}

	public final Bundle c(long millis) {
		try {
			answered.await(millis, TimeUnit.MILLISECONDS);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		return answer;
	}
}
