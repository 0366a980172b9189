// Stand-in for the view-binding child lookup.
package androidx.viewbinding;

import android.view.View;

public final class ViewBindings {
	public static View findChildViewById(View root, int id) {
		// Unlike androidx, whose findChildViewById searches only the root's children and returns
		// null when the root is not a ViewGroup, this stub can also match the root itself.
		return root.findViewById(id);
	}
}
