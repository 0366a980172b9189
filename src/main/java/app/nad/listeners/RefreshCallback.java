/*
 * Swipe-refresh listener that forwards every pull to its fragment's reload().
 */
package app.nad.listeners;

import refresh.RefreshListener;

public final class RefreshCallback implements RefreshListener {
	public final ListMapFragment fragment;

	public RefreshCallback(ListMapFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onRefresh() {
		fragment.reload();
	}
}
