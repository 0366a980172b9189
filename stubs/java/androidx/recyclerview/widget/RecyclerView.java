// Stand-in for androidx RecyclerView (plain working replacement on android.view classes): a scroll view holding one row a item.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class RecyclerView extends ScrollView {
	public static class ViewHolder {
		public final View itemView;

		public ViewHolder(View itemView) {
			this.itemView = itemView;
		}
	}

	public abstract static class Adapter {
		public abstract int getItemCount();

		public abstract void onBindViewHolder(ViewHolder holder, int position);

		public abstract ViewHolder onCreateViewHolder(ViewGroup parent);
	}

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

	public void setAdapter(Adapter adapter) {
		rows.removeAllViews();
		for (int i = 0; i < adapter.getItemCount(); i++) {
			ViewHolder holder = adapter.onCreateViewHolder(rows);
			adapter.onBindViewHolder(holder, i);
			rows.addView(holder.itemView);
		}
	}

	private boolean scrolls() {
		return layout == null || layout.canScrollVertically();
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
