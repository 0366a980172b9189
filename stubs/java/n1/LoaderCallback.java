// Stand-in for androidx emoji2's loader callback.
package n1;

public interface LoaderCallback {
	void onLoaded();
}
