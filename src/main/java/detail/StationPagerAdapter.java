/*
 * Supplies the five pages of the station detail by position. Each getItem call makes a new
 * fragment, and the two chart positions share GraphFragment, told apart by a graph type argument.
 */
package detail;

import android.os.Bundle;

import app.nad.listeners.GraphFragment;
import app.nad.listeners.StationDetailFragment;
import app.nad.listeners.StationListFragment;
import app.nad.listeners.StationTableFragment;

import cz.elrevan.nad.ui.NadStationDetailActivity;

import i0.FragmentManager;
import i0.FragmentPagerAdapter;

import screens.BaseScreen;

/**
 * The detail's five pages: values, week chart, month chart, measurements and the station's alarms.
 */
public final class StationPagerAdapter extends FragmentPagerAdapter {
	public StationPagerAdapter(NadStationDetailActivity activity, FragmentManager fragmentManager) {
		super(fragmentManager);
	}

	@Override
	public final int getCount() {
		// Must match the positions getItem handles; position 4 falls to the default.
		return 5;
	}

	@Override
	public final BaseScreen getItem(int position) {
		switch (position) {
			case 0:
				return new StationDetailFragment();
			case 1:
			case 2: {
				GraphFragment graph = new GraphFragment();
				graph.arguments = new Bundle();
				// Position 1 gives graph type 0 and position 2 gives type 1.
				graph.arguments.putInt("cz.elrevan.nad.EXTRA_GRAPH_TYPE", position - 1);
				return graph;
			}
			case 3:
				return new StationTableFragment();
			// Position 4, or any larger one, gives the station's alarm list.
			default:
				return new StationListFragment();
		}
	}
}
