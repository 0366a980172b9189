// Stand-in for androidx SwipeRefreshLayout (plain working replacement on android.widget classes).
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import D0.j;

public class SwipeRefreshLayout extends FrameLayout {
	public boolean q;
	private j listener;
	private final ProgressBar spinner;
	private float downY;

	public SwipeRefreshLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		spinner = new ProgressBar(context);
		spinner.setVisibility(View.GONE);
		spinner.setTranslationZ(100);
		addView(spinner, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL));
	}

	public void setRefreshing(boolean refreshing) {
		q = refreshing;
		spinner.setVisibility(refreshing ? View.VISIBLE : View.GONE);
	}

	public void setOnRefreshListener(j listener) {
		this.listener = listener;
	}

	public void setColorSchemeResources(int... colorIds) {
		spinner.setIndeterminateTintList(ColorStateList.valueOf(getContext().getColor(colorIds[0])));
	}

	/** A pull down of the content: shows the spinner and tells the listener. */
	public void pull() {
		setRefreshing(true);
		if (listener != null) {
			listener.a();
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
			// A pull starts only with the content at its top.
			downY = getChildAt(getChildCount() - 1).canScrollVertically(-1) ? Float.NaN : event.getY();
		} else if (!q && event.getY() - downY > 64 * getResources().getDisplayMetrics().density) {
			pull();
		}
		return super.dispatchTouchEvent(event);
	}
}
