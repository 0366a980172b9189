/*
 * Binds StationInfo items to rows of one layout. onCreateViewHolder inflates a RecordViewHolder,
 * and onBindViewHolder fills it from the item at the position and attaches a kind 1
 * ItemClickListener carrying that station. The list is kept by reference, so changes to it show
 * only after the adapter is notified.
 */
package app.nad;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.format.NumberFormatter;
import app.list.RecordViewHolder;
import app.model.StationInfo;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;


/**
 * Station rows: name, level, outflow, river and the state colour; a click opens the station detail.
 * The favourites list also shows the star.
 */
public class StationRowAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List items;
    /**
     * Decides only whether the star shows, and it applies to every row alike.
     */
    public final boolean favorites;

    public StationRowAdapter(AppCompatActivity activity, List list, boolean favorites) {
        this.context = activity;
        this.items = list;
        this.favorites = favorites;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        return new RecordViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(2131427440, viewGroup, false));
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty, so the view shows no rows instead of failing.
        return this.items == null ? 0 : this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RecordViewHolder holder = (RecordViewHolder) viewHolder;
        StationInfo station = (StationInfo) this.items.get(position);
        holder.titleText.setText(station.stationName);
        // Values at or below -999 show as a dash in the string's placeholder. A level of 123.456
        // shows as 123.46 through the two-decimal format.
        holder.firstText.setText(this.context.getString(2131820781, station.state.level <= -999.0d ? "-" : NumberFormatter.formatDecimal(station.state.level, 2)));
        holder.secondText.setText(this.context.getString(2131820778, station.state.outflow <= -999.0d ? "-" : NumberFormatter.formatDecimal(station.state.outflow, 2)));
        holder.thirdText.setText(station.flow);
        // state.color must be hex digits without the hash, such as 00FF00. Color.parseColor throws
        // IllegalArgumentException for anything it cannot parse.
        holder.statusView.setBackgroundColor(Color.parseColor("#" + station.state.color));
        // 8 is View.GONE and 0 is View.VISIBLE. The icon and the alarm mark never show in these
        // rows, and the star shows only in the favourites list.
        holder.iconImage.setVisibility(8);
        holder.alarmView.setVisibility(8);
        holder.favoriteView.setVisibility(this.favorites ? 0 : 8);
        // A new listener is set on every bind, so a recycled row opens the station it now shows.
        holder.itemView.setOnClickListener(new ItemClickListener(this, station, 1));
    }
}
