// Stand-in for the analytics task that answers the event params of an origin and name, flagged ones only if asked.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class h0_2 implements Runnable {
	private final n0_2 client;
	private final String origin;
	private final String name;
	private final boolean withFlagged;
	private final I_2 waiter;

	public h0_2(n0_2 client, String origin, String name, boolean withFlagged, I_2 waiter) {
		this.client = client;
		this.origin = origin;
		this.name = name;
		this.withFlagged = withFlagged;
		this.waiter = waiter;
	}

	@Override
	public final void run() {
		Bundle values = new Bundle();
		for (Bundle record : client.find(origin, name)) {
			Bundle params = record.getBundle("params");
			if (params != null && (withFlagged || !record.getBoolean("flagged"))) {
				values.putAll(params);
			}
		}
		waiter.a(values);
	}
}
