/*
 * Adds nothing to StationRowAdapter: the list and the favourites flag go straight through, so rows
 * look and act the same.
 */
package app.nad;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

/**
 * The station rows under the name the open-data screen uses.
 */
public final class OverviewListAdapter extends StationRowAdapter {
    public OverviewListAdapter(AppCompatActivity activity, List list, boolean favorites) {
        super(activity, list, favorites);
    }
}
