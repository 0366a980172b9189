/*
 * One click listener class serves many controls in NadNotificationUpsertActivity, and the action
 * int picks the effect. Some actions lock the group field (0, 1, 11, 12, default) or the value
 * field (3, 4, 7, 8) and hide its keyboard. Actions 2 and 9 unlock the group or value field, focus
 * it and show the keyboard. Action 6 shows the loading view and action 10 shows the content, each
 * hiding both keyboards, and action 5 opens the system notification settings for this app.
 */
package app.nad.listeners;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import cz.elrevan.nad.ui.NadNotificationUpsertActivity;

import mapkit.UiHelper;

public final class UpsertClickListener implements View.OnClickListener {
    public final NadNotificationUpsertActivity activity;
    /**
     * Fixed for each instance; values outside 0 to 12 behave like 0.
     */
    public final int action;

    public UpsertClickListener(NadNotificationUpsertActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        NadNotificationUpsertActivity activity = this.activity;
        switch (this.action) {
            case 0:
                activity.views.groupLayout.setEnabled(false);
                UiHelper.hideKeyboard(activity.views.groupLayout.getEditText());
                return;
            case 1:
                activity.views.groupLayout.setEnabled(false);
                UiHelper.hideKeyboard(activity.views.groupLayout.getEditText());
                return;
            case 2:
                activity.views.groupLayout.setEnabled(true);
                // Focus goes to the layout first and then to its EditText. The keyboard is
                // requested only when an EditText exists; otherwise the field is just enabled.
                activity.views.groupLayout.requestFocus();
                View editText = activity.views.groupLayout.getEditText();
                if (editText != null) {
                    editText.requestFocus();
                    ((InputMethodManager) editText.getContext().getSystemService("input_method")).showSoftInput(editText, 0);
                    return;
                }
                return;
            case 3:
                activity.views.valueLayout.setEnabled(false);
                UiHelper.hideKeyboard(activity.views.valueLayout.getEditText());
                return;
            case 4:
                activity.views.valueLayout.setEnabled(false);
                UiHelper.hideKeyboard(activity.views.valueLayout.getEditText());
                return;
            case 5:
                int initialValue = NadNotificationUpsertActivity.INITIAL_VALUE;
                activity.getClass();
                Intent intent = new Intent();
                // The standard settings action with the app-package extra opens this app's
                // notification settings page.
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
                activity.startActivity(intent);
                return;
            case 6:
                // 0 is View.VISIBLE and 8 is View.GONE, so the loading view takes the place of the
                // content.
                activity.views.loadingView.setVisibility(0);
                activity.views.contentView.setVisibility(8);
                // Both keyboards are hidden because either field may hold focus.
                UiHelper.hideKeyboard(activity.views.groupLayout.getEditText());
                UiHelper.hideKeyboard(activity.views.valueLayout.getEditText());
                return;
            case 7:
                activity.views.valueLayout.setEnabled(false);
                UiHelper.hideKeyboard(activity.views.valueLayout.getEditText());
                return;
            case 8:
                activity.views.valueLayout.setEnabled(false);
                UiHelper.hideKeyboard(activity.views.valueLayout.getEditText());
                return;
            case 9:
                // Same steps as action 2, applied to the value field.
                activity.views.valueLayout.setEnabled(true);
                activity.views.valueLayout.requestFocus();
                View editText2 = activity.views.valueLayout.getEditText();
                if (editText2 != null) {
                    editText2.requestFocus();
                    ((InputMethodManager) editText2.getContext().getSystemService("input_method")).showSoftInput(editText2, 0);
                    return;
                }
                return;
            case 10:
                // The reverse of action 6: content is shown again and loading hidden.
                activity.views.loadingView.setVisibility(8);
                activity.views.contentView.setVisibility(0);
                UiHelper.hideKeyboard(activity.views.groupLayout.getEditText());
                UiHelper.hideKeyboard(activity.views.valueLayout.getEditText());
                return;
            case 11:
                activity.views.groupLayout.setEnabled(false);
                UiHelper.hideKeyboard(activity.views.groupLayout.getEditText());
                return;
            case 12:
                activity.views.groupLayout.setEnabled(false);
                UiHelper.hideKeyboard(activity.views.groupLayout.getEditText());
                return;
            // Unknown actions behave like 0 and lock the group field.
            default:
                activity.views.groupLayout.setEnabled(false);
                UiHelper.hideKeyboard(activity.views.groupLayout.getEditText());
                return;
        }
    }
}
