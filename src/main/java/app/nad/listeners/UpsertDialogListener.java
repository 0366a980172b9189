/*
 * Dialog button listener whose target type depends on action. For 0 the target is a
 * NadNotificationUpsertActivity, and the click submits the alarm with true. For any other value
 * the target is a TextInputLayout; its text is saved as GROUP_ID in the AppSettings preferences
 * and the dialog is dismissed. A target of the wrong type makes the cast throw ClassCastException.
 */
package app.nad.listeners;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import app.AppSettings;

import cz.elrevan.nad.ui.NadNotificationUpsertActivity;

import java.util.Objects;

public final class UpsertDialogListener implements DialogInterface.OnClickListener {
    public final int action;
    public final KeyEvent.Callback target;

    public UpsertDialogListener(KeyEvent.Callback target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        KeyEvent.Callback target = this.target;
        switch (this.action) {
            case 0:
                int initialValue = NadNotificationUpsertActivity.INITIAL_VALUE;
                ((NadNotificationUpsertActivity) target).submitAlarm(true);
                return;
            default:
                TextInputLayout layout = (TextInputLayout) target;
                AppSettings settings = AppSettings.getInstance();
                EditText editText = layout.getEditText();
                // Throws NullPointerException before anything is saved when the layout has no
                // EditText.
                Objects.requireNonNull(editText);
                String groupId = editText.getText().toString();
                // apply() writes in the background; the text is stored exactly as typed, including
                // an empty string.
                settings.preferences.edit().putString("GROUP_ID", groupId).apply();
                dialog.dismiss();
                return;
        }
    }
}
