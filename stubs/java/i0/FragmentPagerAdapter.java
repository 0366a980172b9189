// Stand-in for androidx's FragmentPagerAdapter: the fragments of a ViewPager's pages.
package i0;

import screens.BaseScreen;

public abstract class FragmentPagerAdapter {
	public final FragmentManager fragmentManager;

	public FragmentPagerAdapter(FragmentManager fragmentManager) {
		this.fragmentManager = fragmentManager;
	}

	public abstract int getCount();

	public abstract BaseScreen getItem(int position);
}
