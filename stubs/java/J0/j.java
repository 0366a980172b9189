// Stand-in for androidx ViewPager.OnPageChangeListener: a state changed, b page selected, c scrolled.
package J0;

public interface j {
	void a(int state);

	void b(int position);

	void c(int position, float offset);
}
