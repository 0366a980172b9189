// Stand-in for Play services' TaskCompletionSource (holds the result of a finished task).
package G1;

public final class i {
	public Object result;

	public synchronized void setResult(Object result) {
		this.result = result;
	}
}
