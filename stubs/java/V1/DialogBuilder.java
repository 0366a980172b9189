// Stand-in for appcompat AlertDialog.Builder (plain working replacement on android.app.AlertDialog).
package V1;

import android.app.AlertDialog;
import android.content.Context;

import h.DialogParams;

public class DialogBuilder {
	public final DialogParams params;

	public DialogBuilder(Context context) {
		params = new DialogParams(context);
	}

	public AlertDialog create() {
		DialogParams p = params;
		return new AlertDialog.Builder(p.context).setView(p.view).setTitle(p.title).setMessage(p.message)
				.setPositiveButton(p.positiveText, p.positiveListener)
				.setNegativeButton(p.negativeText, p.negativeListener).create();
	}
}
