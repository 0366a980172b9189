// Stand-in for androidx ConstraintLayout (plain replacement: a LinearLayout; its layout gives the orientation).
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ConstraintLayout extends LinearLayout {
	public ConstraintLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
