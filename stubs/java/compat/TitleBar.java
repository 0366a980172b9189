// Stand-in for the appcompat ActionBar as the app's readable code names it.
package compat;

import com.google.android.gms.internal.measurement.M1_2;

public abstract class TitleBar extends M1_2 {
	public final void setTitleText(CharSequence title) {
		t(title);
	}
}
