// Stand-in for androidx ViewPager: shows the current page's fragment and tells the listeners in i0
// which page is selected.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.List;

import i0.FragmentPagerAdapter;

public class ViewPager extends FrameLayout {
	public List<J0.j> i0;
	private FragmentPagerAdapter adapter;
	private int current;

	public ViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdapter(FragmentPagerAdapter adapter) {
		this.adapter = adapter;
		current = 0;
		adapter.fragmentManager.replace(this, adapter.getItem(0));
	}

	public void setCurrentItem(int position) {
		// Out-of-range positions are ignored here, whereas androidx ViewPager clamps them to the
		// first or last page.
		if (position == current || position < 0 || position >= adapter.getCount()) {
			return;
		}
		current = position;
		adapter.fragmentManager.replace(this, adapter.getItem(position));
		if (i0 != null) {
			for (J0.j listener : i0) {
				listener.b(position);
			}
		}
	}
}
