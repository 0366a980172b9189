// Stand-in for Play services' TaskCompletionSource (holds the result of a finished task).
package com.google.android.gms.tasks;

public final class TaskCompletionSource {
	public Object result;

	public synchronized void setResult(Object result) {
		// A second result overwrites the first here, while Play services throws once the task is
		// complete.
		this.result = result;
	}
}
