// Stand-in for appcompat's toolbar decor wrapper: display options go to the platform action bar.
package m;

import android.app.ActionBar;

public class X0_2 {
	public final ActionBar bar;
	public int b;

	public X0_2(ActionBar bar) {
		this.bar = bar;
		this.b = bar.getDisplayOptions();
	}

	public void a(int options) {
		b = options;
		bar.setDisplayOptions(options);
	}
}
