// Stand-in for Play services' Tasks.forResult.
package com.google.android.gms.tasks;

public final class Tasks {
	/**
	 * Returns the completion source itself, unlike Play services, whose forResult returns a
	 * completed Task.
	 */
	public static TaskCompletionSource forResult(Object result) {
		TaskCompletionSource task = new TaskCompletionSource();
		task.setResult(result);
		return task;
	}
}
