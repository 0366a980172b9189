// Stand-in for Material FloatingActionButton (plain working replacement on android.widget.ImageButton).
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

import Z1.a_2;
import Z1.b_2;

public class FloatingActionButton extends ImageButton implements a_2 {
	public final b_2 C = new b_2();

	public FloatingActionButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
