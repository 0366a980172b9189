// Stand-in for the analytics service client: runs queued tasks in order on its own thread against a small in-memory state.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.DaemonThreadFactory;

public final class n0_2 {
	public int d;
	// Posted events and applied bundles: keys "origin", "name", "flagged", "params". Touched only on the task thread.
	final ArrayList<Bundle> records = new ArrayList<>();
	// d0_2 of kind k stores the string that f0_2 of kind k reads.
	final String[] strings = new String[5];
	private final ExecutorService tasks = Executors.newSingleThreadExecutor(new DaemonThreadFactory());

	public final void a(Runnable task) {
		tasks.execute(task);
	}

	// The records of an origin and name (a null name: any name).
	final ArrayList<Bundle> find(String origin, String name) {
		ArrayList<Bundle> found = new ArrayList<>();
		for (Bundle record : records) {
			if (Objects.equals(origin, record.getString("origin")) && (name == null || name.equals(record.getString("name")))) {
				found.add(record);
			}
		}
		return found;
	}
}
