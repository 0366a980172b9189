/*
 * Dismisses the clicked dialog whatever button was pressed; the which argument is ignored, and
 * each of the three branches of the action switch ends in dismiss().
 */
package app.nad.listeners;

import android.content.DialogInterface;

import cz.elrevan.nad.ui.NadNotificationUpsertActivity;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    /**
     * Set once in the constructor; any value other than 0 or 1 falls to the default branch, which
     * also only dismisses.
     */
    public final int action;

    public DismissDialogListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.action) {
            case 0:
                int initialValue = NadNotificationUpsertActivity.INITIAL_VALUE;
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
