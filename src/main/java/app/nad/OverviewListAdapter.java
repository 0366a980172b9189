package app.nad;

import h.i;

import java.util.List;

/**
 * The station rows under the name the open-data screen uses.
 */
public final class OverviewListAdapter extends StationRowAdapter {
    public OverviewListAdapter(i activity, List list, boolean favorites) {
        super(activity, list, favorites);
    }
}
