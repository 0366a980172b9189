/*
 * Looks up the nine views of one row once, when the holder is made, so binding only sets text,
 * colour and visibility on the kept references.
 */
package app.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cz.elrevan.nad.R;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of one list row (layout item_record, 2131427440).
 */
public final class RecordViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleText;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final View statusView;
    public final ImageView iconImage;
    public final ImageView arrowView;
    public final ImageView favoriteView;
    public final ImageView alarmView;

    /**
     * Each id must exist in the inflated layout. Otherwise findViewById returns null and the
     * adapter's first use of that field throws.
     */
    public RecordViewHolder(View itemView) {
        super(itemView);
        titleText = itemView.findViewById(R.id.record_title);
        firstText = itemView.findViewById(R.id.record_first);
        secondText = itemView.findViewById(R.id.record_second);
        thirdText = itemView.findViewById(R.id.record_third);
        statusView = itemView.findViewById(R.id.record_status);
        iconImage = itemView.findViewById(R.id.record_icon);
        arrowView = itemView.findViewById(R.id.record_arrow);
        favoriteView = itemView.findViewById(R.id.record_favorite);
        alarmView = itemView.findViewById(R.id.record_alarm);
    }
}
