/*
 * A DataSource in local mode for the favourites table, under its own name.
 */
package favorites;

import android.content.Context;

import app.data.DataSource;

public class FavoritesStore extends DataSource {
	public FavoritesStore(final Context context, final int unused) {
		super(context, unused);
	}
}
