// Stand-in for appcompat SupportMenuInflater (plain working replacement on android.view.MenuInflater).
package androidx.appcompat.view;

import android.content.Context;
import android.view.MenuInflater;

import androidx.appcompat.view.menu.MenuBuilder;

public class SupportMenuInflater extends MenuInflater {
	public SupportMenuInflater(Context context) {
		super(context);
	}

	public void inflate(int menuRes, MenuBuilder menu) {
		inflate(menuRes, menu.menu);
	}
}
