// Stand-in for the analytics task that answers a stored string (kinds 0, 1, 3, 4) or an id (kind 2).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class f0_2 implements Runnable {
	private final n0_2 client;
	private final I_2 waiter;
	private final int kind;

	public f0_2(n0_2 client, I_2 waiter, int kind) {
		this.client = client;
		this.waiter = waiter;
		this.kind = kind;
	}

	@Override
	public final void run() {
		Bundle answer = new Bundle();
		switch (kind) {
			case 2:
				// No id source here: the answer holds no id, so the caller makes one itself.
				break;
			default:
				answer.putString("r", client.strings[kind]);
		}
		waiter.a(answer);
	}
}
