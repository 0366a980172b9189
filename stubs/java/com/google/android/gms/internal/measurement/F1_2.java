// Stand-in for Play services' Tasks.forResult.
package com.google.android.gms.internal.measurement;

public final class F1_2 {
	public static G1.i l(Object result) {
		G1.i task = new G1.i();
		task.setResult(result);
		return task;
	}
}
