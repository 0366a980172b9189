// Stand-in for the analytics task that answers a count (kind 1: the records of an origin).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class c0_2 implements Runnable {
	private final n0_2 client;
	private final String origin;
	private final I_2 waiter;
	private final int kind;

	public c0_2(n0_2 client, String origin, I_2 waiter, int kind) {
		this.client = client;
		this.origin = origin;
		this.waiter = waiter;
		this.kind = kind;
	}

	@Override
	public final void run() {
		Bundle answer = new Bundle();
		if (kind == 1) {
			answer.putInt("r", client.find(origin, null).size());
		}
		waiter.a(answer);
	}
}
