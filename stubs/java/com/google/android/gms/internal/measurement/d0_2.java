// Stand-in for the analytics task that stores a string (kind 0 or 1, read back by f0_2 of that kind).
package com.google.android.gms.internal.measurement;

public final class d0_2 implements Runnable {
	private final n0_2 client;
	private final String value;
	private final int kind;

	public d0_2(n0_2 client, String value, int kind) {
		this.client = client;
		this.value = value;
		this.kind = kind;
	}

	@Override
	public final void run() {
		client.strings[kind] = value;
	}
}
