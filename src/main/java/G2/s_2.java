package G2;

import app.nad.listeners.ListMapFragment;

import posts.PostedAction;

public final class s_2 extends PostedAction {
	public s_2(int kind, ListMapFragment fragment) {
		super(kind, fragment);
	}
}
