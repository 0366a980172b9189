/*
 * Binds NotificationSetting items to list rows. Each setting's direction, quantity and threshold
 * codes become localized strings, and the threshold also picks which station value is shown. The
 * rows reuse the RecordViewHolder layout and arrange the strings in one of two ways, chosen by
 * viewMode. Each row gets an ItemClickListener with action 0, so tapping it opens the notification
 * editor for that setting.
 */
package app.nad;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import app.format.NumberFormatter;
import app.list.RecordViewHolder;
import app.model.StationInfo;
import app.notification.NotificationSetting;

import cz.elrevan.nad.ui.NadStationDetailActivity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.List;


public final class NotificationListAdapter extends RecyclerView.Adapter {
    /**
     * Every string lookup uses this reference, so get() must still return the activity while rows
     * are being bound.
     */
    public final WeakReference contextRef;
    /**
     * May be null, which getItemCount reports as zero rows.
     */
    public final List items;
    // -1 shows the station name in the first line
    public final int viewMode;

    public NotificationListAdapter(AppCompatActivity activity, int viewMode, List list) {
        this.items = list;
        this.viewMode = viewMode;
        this.contextRef = new WeakReference(activity);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        // Inflates the row layout without attaching it to the parent. StationListAdapter inflates
        // the same layout id.
        return new RecordViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(2131427440, viewGroup, false));
    }

    @Override
    public final int getItemCount() {
        List list = this.items;
        return list == null ? 0 : list.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        String directionText;
        String quantityLabel;
        String title = "";
        String detail;
        RecordViewHolder holder = (RecordViewHolder) viewHolder;
        TextView titleText = holder.titleText;
        TextView firstText = holder.firstText;
        TextView secondText = holder.secondText;
        TextView thirdText = holder.thirdText;
        NotificationSetting setting = (NotificationSetting) this.items.get(position);
        StationInfo stationInfo = setting.station;
        // Direction -1 and direction 1 each map to their own string, and any other code leaves the
        // direction text empty.
        switch (setting.direction) {
            case -1:
                directionText = ((Context) this.contextRef.get()).getString(2131820757);
                break;
            case 1:
                directionText = ((Context) this.contextRef.get()).getString(2131820760);
                break;
            default:
                directionText = "";
                break;
        }
        // Quantity 0 and quantity 1 each have their own label and threshold table. Threshold 99
        // switches the title to a custom string and shows setting.customValue instead of a station
        // field. An unknown quantity leaves both the title and the detail empty.
        switch (setting.quantity) {
            case 0:
                quantityLabel = ((Context) this.contextRef.get()).getString(2131820774);
                // Thresholds 0 to 4 pick the station's reserveLevel, steadyLevel, spillLevel,
                // maxLevel or crownValue, each formatted with formatDecimal(value, 2) into its own
                // string. An unknown threshold gives an empty detail and keeps the quantity label
                // as the title.
                switch (setting.threshold) {
                    case 0:
                        detail = ((Context) this.contextRef.get()).getString(2131820767, new Object[]{NumberFormatter.formatDecimal(stationInfo.reserveLevel, 2)});
                        title = quantityLabel;
                        break;
                    case 1:
                        detail = ((Context) this.contextRef.get()).getString(2131820766, new Object[]{NumberFormatter.formatDecimal(stationInfo.steadyLevel, 2)});
                        title = quantityLabel;
                        break;
                    case 2:
                        detail = ((Context) this.contextRef.get()).getString(2131820769, new Object[]{NumberFormatter.formatDecimal(stationInfo.spillLevel, 2)});
                        title = quantityLabel;
                        break;
                    case 3:
                        detail = ((Context) this.contextRef.get()).getString(2131820768, new Object[]{NumberFormatter.formatDecimal(stationInfo.maxLevel, 2)});
                        title = quantityLabel;
                        break;
                    case 4:
                        detail = ((Context) this.contextRef.get()).getString(2131820770, new Object[]{NumberFormatter.formatDecimal(stationInfo.crownValue, 2)});
                        title = quantityLabel;
                        break;
                    case 99:
                        title = ((Context) this.contextRef.get()).getString(2131820754);
                        detail = ((Context) this.contextRef.get()).getString(2131820782, new Object[]{NumberFormatter.formatDecimal(setting.customValue, 2)});
                        break;
                    default:
                        detail = "";
                        title = quantityLabel;
                        break;
                }
                break;
            case 1:
                quantityLabel = ((Context) this.contextRef.get()).getString(2131820773);
                // Quantity 1 has only thresholds 0 to 3. For example, threshold 2 puts
                // formatDecimal(stationInfo.q20Outflow, 2) into its string and keeps the quantity
                // label as the title, while threshold 4 falls to the empty default.
                switch (setting.threshold) {
                    case 0:
                        detail = ((Context) this.contextRef.get()).getString(2131820761, new Object[]{NumberFormatter.formatDecimal(stationInfo.q1Outflow, 2)});
                        title = quantityLabel;
                        break;
                    case 1:
                        detail = ((Context) this.contextRef.get()).getString(2131820762, new Object[]{NumberFormatter.formatDecimal(stationInfo.q5Outflow, 2)});
                        title = quantityLabel;
                        break;
                    case 2:
                        detail = ((Context) this.contextRef.get()).getString(2131820763, new Object[]{NumberFormatter.formatDecimal(stationInfo.q20Outflow, 2)});
                        title = quantityLabel;
                        break;
                    case 3:
                        detail = ((Context) this.contextRef.get()).getString(2131820764, new Object[]{NumberFormatter.formatDecimal(stationInfo.q100Outflow, 2)});
                        title = quantityLabel;
                        break;
                    case 99:
                        title = ((Context) this.contextRef.get()).getString(2131820755);
                        detail = ((Context) this.contextRef.get()).getString(2131820779, new Object[]{NumberFormatter.formatDecimal(setting.customValue, 2)});
                        break;
                    default:
                        detail = "";
                        title = quantityLabel;
                        break;
                }
                break;
            default:
                detail = "";
                break;
        }
        // In any mode other than -1, the title is the quantity label, followed by the direction
        // and then the detail, and the third line is hidden (8 is View.GONE). In mode -1 the
        // station name takes the title and the other three texts move down one line each.
        if (this.viewMode != -1) {
            titleText.setText(title);
            firstText.setText(directionText);
            secondText.setText(detail);
            thirdText.setVisibility(8);
        } else {
            titleText.setText(stationInfo.stationName);
            firstText.setText(title);
            secondText.setText(directionText);
            thirdText.setText(detail);
        }
        Object activity = this.contextRef.get();
        // On a station detail screen, the setting's station is replaced by the one the activity
        // holds. This happens after the texts above were built, so it changes only what the click
        // passes to the editor.
        if (this.viewMode != -1 && (activity instanceof NadStationDetailActivity)) {
            setting.station = ((NadStationDetailActivity) activity).station;
        }
        // Only the alarm view is shown (0 is View.VISIBLE); the favourite, arrow and icon views of
        // the row layout are hidden.
        holder.favoriteView.setVisibility(8);
        holder.alarmView.setVisibility(0);
        holder.arrowView.setVisibility(8);
        holder.iconImage.setVisibility(8);
        // A new listener is created on each bind and carries the current setting, so a recycled
        // view opens the item it now shows.
        holder.itemView.setOnClickListener(new ItemClickListener(this, setting, 0));
    }
}
