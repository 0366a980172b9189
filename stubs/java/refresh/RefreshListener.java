// Stand-in for androidx SwipeRefreshLayout.OnRefreshListener under its readable name (the same thing as D0.j).
package refresh;

public interface RefreshListener extends D0.j {
	void onRefresh();

	@Override
	default void a() {
		onRefresh();
	}
}
