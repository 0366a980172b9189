// Stand-in for androidx's LoaderManager.LoaderCallbacks: b() creates the loader, d(data) receives its result.
package p0;

public interface a_2 {
	q0.b_2 b();

	void d(Object data);
}
