// Stand-in for the analytics task that applies a bundle (kind 1: kept as a record, read by its "origin" and "name").
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class Z_2 implements Runnable {
	private final n0_2 client;
	private final Bundle bundle;
	private final int kind;

	public Z_2(n0_2 client, Bundle bundle, int kind) {
		this.client = client;
		this.bundle = bundle;
		this.kind = kind;
	}

	@Override
	public final void run() {
		if (kind == 1) {
			client.records.add(new Bundle(bundle));
		}
	}
}
