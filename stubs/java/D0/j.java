// Stand-in for androidx SwipeRefreshLayout.OnRefreshListener (plain working replacement).
package D0;

public interface j {
	void a();
}
