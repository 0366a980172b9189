/*
 * Opens a screen for a tapped list row. The action code picks the target activity, and the owning
 * adapter supplies the Context used to start it. The row's record travels as a Parcelable extra in
 * a Bundle, under the same key for both targets.
 */
package app.nad;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.model.StationInfo;
import app.notification.NotificationSetting;

import cz.elrevan.nad.ui.NadNotificationUpsertActivity;
import cz.elrevan.nad.ui.NadStationDetailActivity;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemClickListener implements View.OnClickListener {
    // 0 opens the notification editor, otherwise the station detail
    public final int action;
    /**
     * Must be a NotificationSetting when action is 0 and a StationInfo otherwise, because onClick
     * casts it without checking.
     */
    public final Object payload;
    /**
     * Must be a NotificationListAdapter when action is 0 and a StationRowAdapter otherwise, to
     * match the casts in onClick.
     */
    public final RecyclerView.Adapter owner;

    public ItemClickListener(RecyclerView.Adapter owner, Object payload, int action) {
        this.action = action;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                {
                    NotificationListAdapter notificationListAdapter = (NotificationListAdapter) this.owner;
                    NotificationSetting notificationSetting = (NotificationSetting) this.payload;
                    // The adapter holds only a weak reference to its activity, so the Context is
                    // fetched with get() at click time.
                    Context context = (Context) notificationListAdapter.contextRef.get();
                    int initialValue = NadNotificationUpsertActivity.INITIAL_VALUE;
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("cz.elrevan.shared.PLA_EXTRA_RECORD_OBJ", notificationSetting);
                    Intent intent = new Intent(context, NadNotificationUpsertActivity.class);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                    return;
                }
            default:
                {
                    // Any action other than 0 lands here, so action 1 and action -1 both open the
                    // station detail.
                    StationRowAdapter stationRowAdapter = (StationRowAdapter) this.owner;
                    StationInfo stationInfo = (StationInfo) this.payload;
                    Context context = stationRowAdapter.context;
                    int defaultTab = NadStationDetailActivity.DEFAULT_TAB;
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("cz.elrevan.shared.PLA_EXTRA_RECORD_OBJ", stationInfo);
                    Intent intent = new Intent(context, NadStationDetailActivity.class);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                    return;
                }
        }
    }
}
