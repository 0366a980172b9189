/*
 * Shows a list of MeasurementRecord rows. Each row has its time reformatted for the default
 * locale, level and outflow texts with the value part in bold, and a trend icon. The icon is
 * chosen by comparing the record's level with that of the next record in the list. Rows are
 * display only, with clicks and focus turned off.
 */
package app.nad;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.format.NumberFormatter;
import app.list.RecordViewHolder;
import app.model.MeasurementRecord;
import app.report.ErrorReporter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;


public final class StationListAdapter extends RecyclerView.Adapter {
    public final WeakReference contextRef;
    public final List items;

    public StationListAdapter(AppCompatActivity activity, List list) {
        this.contextRef = new WeakReference(activity);
        this.items = list;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RecordViewHolder holder = (RecordViewHolder) viewHolder;
        MeasurementRecord measurementRecord = (MeasurementRecord) this.items.get(position);
        // The formatted string must contain a ':', because the bold span (1 is Typeface.BOLD)
        // starts at the first ':' and runs to the end. The outflow text below follows the same
        // rule.
        SpannableString levelText = new SpannableString(((Context) this.contextRef.get()).getString(2131820781, new Object[]{NumberFormatter.formatDecimal(measurementRecord.level, 2)}));
        levelText.setSpan(new StyleSpan(1), levelText.toString().indexOf(":"), levelText.length(), 0);
        SpannableString outflowText = new SpannableString(((Context) this.contextRef.get()).getString(2131820778, new Object[]{NumberFormatter.formatDecimal(measurementRecord.outflow, 2)}));
        outflowText.setSpan(new StyleSpan(1), outflowText.toString().indexOf(":"), outflowText.length(), 0);
        String timeDisplay = measurementRecord.time;
        // Input times must match yyyy-MM-dd'T'HH:mm:ss. They are reformatted with the MEDIUM date
        // style and SHORT time style (2 and 3) in the default locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        try {
            timeDisplay = DateFormat.getDateTimeInstance(2, 3, Locale.getDefault()).format(simpleDateFormat.parse(timeDisplay));
        } catch (Exception e) {
            // If parsing fails, the raw time string stays on screen and the error is reported.
            ErrorReporter.report(e);
        }
        int nextIndex;
        // The last row has no next record, so it gets the same icon as equal levels.
        if (position < this.items.size() - 1) {
            nextIndex = position + 1;
        } else {
            nextIndex = -1;
        }
        MeasurementRecord nextRecord;
        if (nextIndex != -1) {
            nextRecord = (MeasurementRecord) this.items.get(nextIndex);
        } else {
            nextRecord = null;
        }
        // Trend icon compares the level with the next record in the list
        int trendIcon;
        // For example, a level of 1.20 followed by 1.10 gives 2131165465, followed by 1.30 gives
        // 2131165463, and followed by an equal level gives 2131165464.
        if (nextRecord != null) {
            double nextLevel = nextRecord.level;
            double currentLevel = measurementRecord.level;
            if (nextLevel < currentLevel) {
                trendIcon = 2131165465;
            } else if (nextLevel > currentLevel) {
                trendIcon = 2131165463;
            } else {
                trendIcon = 2131165464;
            }
        } else {
            trendIcon = 2131165464;
        }
        View view = holder.itemView;
        // 8 is View.GONE, so the status view, third line and arrow are hidden in this list.
        holder.statusView.setVisibility(8);
        holder.titleText.setText(timeDisplay);
        holder.firstText.setText(levelText);
        holder.secondText.setText(outflowText);
        holder.iconImage.setImageDrawable(n1.DrawableLoader.load((Context) this.contextRef.get(), trendIcon));
        holder.thirdText.setVisibility(8);
        holder.arrowView.setVisibility(8);
        // The background is cleared and click and focus are turned off, so the row does not react
        // to taps.
        view.setBackground(null);
        view.setClickable(false);
        view.setFocusable(false);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        return new RecordViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(2131427440, viewGroup, false));
    }

    @Override
    public final int getItemCount() {
        List list = this.items;
        // A null list counts as zero rows.
        return list == null ? 0 : list.size();
    }
}
