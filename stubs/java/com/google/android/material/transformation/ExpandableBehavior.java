// Stand-in for Material ExpandableBehavior: its state and the expanded-state change its subclasses make.
package com.google.android.material.transformation;

import android.view.View;

public abstract class ExpandableBehavior {
	public int a;

	public abstract void r(View dependency, View child, boolean expanded, boolean animated);
}
