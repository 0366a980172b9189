// Stand-in for the analytics task that answers the records of an origin and name.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class b0_2 implements Runnable {
	private final n0_2 client;
	private final String origin;
	private final String name;
	private final I_2 waiter;

	public b0_2(n0_2 client, String origin, String name, I_2 waiter) {
		this.client = client;
		this.origin = origin;
		this.name = name;
		this.waiter = waiter;
	}

	@Override
	public final void run() {
		Bundle answer = new Bundle();
		answer.putParcelableArrayList("r", client.find(origin, name));
		waiter.a(answer);
	}
}
