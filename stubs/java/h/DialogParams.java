// Stand-in for appcompat AlertController.AlertParams (what V1.DialogBuilder builds the dialog from).
package h;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class DialogParams {
	public final Context context;
	public View view;
	public CharSequence title, message, positiveText, negativeText;
	public DialogInterface.OnClickListener positiveListener, negativeListener;

	public DialogParams(Context context) {
		this.context = context;
	}
}
