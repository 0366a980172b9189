// Stand-in for the analytics task that logs an event (kind 1: flagged).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class a0 implements Runnable {
	private final n0_2 client;
	private final String origin;
	private final String name;
	private final Bundle params;
	private final int kind;

	public a0(n0_2 client, String origin, String name, Bundle params, int kind) {
		this.client = client;
		this.origin = origin;
		this.name = name;
		this.params = params;
		this.kind = kind;
	}

	@Override
	public final void run() {
		Bundle record = new Bundle();
		record.putString("origin", origin);
		record.putString("name", name);
		record.putBoolean("flagged", kind == 1);
		record.putBundle("params", params);
		client.records.add(record);
	}
}
