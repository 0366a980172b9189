// Stand-in for Material TextInputLayout (plain working replacement on android.widget classes): a layout around one EditText.
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
	public TextInputLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}

	public EditText getEditText() {
		for (int i = 0; i < getChildCount(); i++) {
			if (getChildAt(i) instanceof EditText) {
				return (EditText) getChildAt(i);
			}
		}
		return null;
	}

	public void setError(CharSequence error) {
		EditText editText = getEditText();
		if (editText != null) {
			// The error shows as the EditText's own error popup here, while Material's
			// TextInputLayout draws the error text under the field.
			editText.setError(error);
		}
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		EditText editText = getEditText();
		if (editText != null) {
			editText.setEnabled(enabled);
		}
	}
}
