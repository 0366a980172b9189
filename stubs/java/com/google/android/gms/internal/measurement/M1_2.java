// Stand-in for the appcompat ActionBar base type (title setter), under the name the app was built against.
package com.google.android.gms.internal.measurement;

public abstract class M1_2 {
	public abstract void t(CharSequence title);
}
