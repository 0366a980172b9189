/*
 * DataSource.fetch hands it any exception from a stations request, then returns an empty list.
 */
package app.ws;

public interface ServiceErrorListener {
	void onServiceError(Exception exception);
}
