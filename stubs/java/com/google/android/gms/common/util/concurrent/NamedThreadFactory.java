// Stand-in for Play services' NamedThreadFactory (daemon threads, so idle executors don't keep the process alive).
package com.google.android.gms.common.util.concurrent;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
	private final String name;

	public NamedThreadFactory(String name) {
		this.name = name;
	}

	@Override
	public Thread newThread(Runnable runnable) {
		Thread thread = new Thread(runnable, name);
		// Unlike Play services' factory, which keeps the default factory's non-daemon threads.
		thread.setDaemon(true);
		return thread;
	}
}
