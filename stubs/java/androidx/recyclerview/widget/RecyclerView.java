// Stand-in for androidx RecyclerView (plain working replacement on android.view classes): a scroll view holding one row a item.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import y0.U_2;
import y0.w_2;

public class RecyclerView extends ScrollView {
	private final LinearLayout rows;
	private LinearLayoutManager layout;

	public RecyclerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		rows = new LinearLayout(context);
		rows.setOrientation(LinearLayout.VERTICAL);
		addView(rows);
	}

	public void setLayoutManager(LinearLayoutManager layout) {
		this.layout = layout;
	}

	public void setAdapter(w_2 adapter) {
		rows.removeAllViews();
		for (int i = 0; i < adapter.a(); i++) {
			U_2 holder = adapter.d(rows);
			adapter.c(holder, i);
			rows.addView(holder.a);
		}
	}

	private boolean scrolls() {
		return layout == null || layout.e();
	}

	@Override
	public boolean canScrollVertically(int direction) {
		return scrolls() && super.canScrollVertically(direction);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		return scrolls() && super.onInterceptTouchEvent(event);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return scrolls() && super.onTouchEvent(event);
	}
}
