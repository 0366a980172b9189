package cz.elrevan.nad.ui;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import cz.elrevan.nad.R;

import compat.TitleBar;

import database.DatabaseHelper;

import app.nad.listeners.PageChangeListener;
import app.nad.listeners.RestartActivityCallback;
import app.nad.listeners.StationMenuClickListener;
import detail.AddAlarmClickListener;
import detail.StationPagerAdapter;

import favorites.FavoritesStore;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import logging.ErrorReporter;

import m.ToolbarWrapper;

import app.model.StationInfo;

/**
 * NadStationDetailActivity — ekran s detailem stanice NAD.
 *
 * Layout obsahuje: SwipeRefreshLayout, ViewPager a FAB.
 *
 * Extra data (VSTUPNÍ):
 *   "cz.elrevan.shared.PLA_EXTRA_RECORD_OBJ" — StationInfo (Parcelable v Intent Extras)
 */
public class NadStationDetailActivity extends AppCompatActivity {

    // Výchozí pozice při otevření
    public static final int DEFAULT_TAB = 0;

    public SwipeRefreshLayout refreshLayout;
    public ViewPager           pager;
    public FloatingActionButton fab;

    // Reference na MenuItem favorit — zaktualizovat ikonu po přidání/odebrání oblíbené
    public MenuItem favoriteItem;

    // Stanice zobrazená v tomto detailu (načte se z extras)
    public StationInfo station;

    /**
     * Station comes from saved state first, then from the launch extras, under the same key. Later
     * favourite handling reads station.recordId, so one of the two must carry it.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nad_station_detail_layout);

        // Inicializace views
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.pullToRefresh);
        pager         = (ViewPager)          findViewById(android.R.id.tabhost);
        fab           = (FloatingActionButton) findViewById(R.id.nadsync_fab);

        // Načtení stanice ze saved state nebo z extras
        if (savedInstanceState != null) {
            station = (StationInfo) savedInstanceState.getParcelable("cz.elrevan.shared.PLA_EXTRA_RECORD_OBJ");
        } else if (getIntent().getExtras() != null) {
            station = (StationInfo) getIntent().getExtras().getParcelable("cz.elrevan.shared.PLA_EXTRA_RECORD_OBJ");
        }

        // ActionBar setup
        TitleBar ab = getTitleBar();
        if (ab != null) {
            // Zapnout volby zobrazení 4 a 2 na toolbaru
            ToolbarWrapper toolbar = ab.wrapper;
            // Options are read once here. The next call sets flag 4 and keeps the other bits, e.g.
            // 1 becomes 5.
            int options = toolbar.displayOptions;
            ab.displayHomeAsUpSet = true;
            toolbar.setDisplayOptions(options & ~4 | 4);
            // The value is read again rather than reusing options, so flag 4 survives: 5 becomes 7
            // once flag 2 is set.
            ToolbarWrapper toolbarAgain = ab.wrapper;
            toolbarAgain.setDisplayOptions(toolbarAgain.displayOptions & ~2 | 2);
        }

        // ViewPager setup
        pager.setAdapter(new StationPagerAdapter(this, getSupportFragmentManager()));
        PageChangeListener pageChangeListener = new PageChangeListener(this, ab);
        // The listener list is created on first use. Adding appends, so listeners registered
        // earlier stay in place.
        if (pager.i0 == null) {
            pager.i0 = new ArrayList<>();
        }
        pager.i0.add(pageChangeListener);

        // FAB
        fab.setOnClickListener(new AddAlarmClickListener(4, this));

        // Swipe-to-refresh
        try {
            // A failure here is reported, not thrown, so onCreate still goes on to set the FAB
            // visibility.
            refreshLayout.setOnRefreshListener(new RestartActivityCallback(this));
        } catch (Exception ex) {
            ErrorReporter.report(ex);
        }

        // Nastavit viditelnost FAB pro zvolený tab
        updateFabVisibility(DEFAULT_TAB);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.nad_menu_station, menu);

        // Nastavit ikonu hvězdičky podle stavu oblíbené
        this.favoriteItem = menu.findItem(R.id.nad_menu_favorite);
        updateFavoriteIcon();

        MenuItem searchItem = menu.findItem(R.id.nad_menu_search);
        searchItem.setVisible(true);
        searchItem.setOnMenuItemClickListener(new StationMenuClickListener(this));

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(android.view.MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else if (item.getItemId() == R.id.nad_menu_favorite) {
            // Přidat / odebrat oblíbenou a přepnout ikonu hvězdičky
            FavoritesStore favDb = new FavoritesStore(this, 24);
            // Each tap flips the stored state. The store is closed before the icon is refreshed,
            // and the refresh reads the favorites table through its own helper.
            if (favDb.isFavorite(station.recordId)) {
                favDb.removeFavorite(station.recordId);
            } else {
                favDb.addFavorite(station.recordId);
            }
            favDb.close();
            updateFavoriteIcon();
        }

        // super is also called after finish() for the home item.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        try {
            // Any exception while saving state is reported and swallowed.
            super.onSaveInstanceState(outState);
            outState.putSerializable("cz.elrevan.shared.PLA_EXTRA_RECORD_OBJ", station);
        } catch (Exception ex) {
            ErrorReporter.report(ex);
        }
    }

    /**
     * updateFabVisibility — zobrazit FAB jen pro pozici 4.
     */
    public final void updateFabVisibility(int position) {
        // Only position 4 shows the FAB. The default tab 0 starts with it hidden.
        try {
            if (position == 4) {
                fab.setVisibility(View.VISIBLE);
            } else {
                fab.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            ErrorReporter.report(ex);
        }
    }

    /**
     * updateFavoriteIcon — nastavit ikonu hvězdičky podle toho,
     * zda je stanice v tabulce favorites.
     */
    public final void updateFavoriteIcon() {
        // This is null until the options menu has been created.
        if (favoriteItem == null) return;

        boolean isFav = false;
        SQLiteOpenHelper dbHelper = new DatabaseHelper(this, "pla.db", null, 1);
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        String[] selectionArgs = new String[1];
        int stationId = station.recordId;

        try {
            selectionArgs[0] = String.valueOf(stationId);
            String selection = "station_id=?";
            // Any matching row count above zero marks a favourite, so duplicate rows for one
            // station still count as favourite.
            isFav = DatabaseUtils.queryNumEntries(db, "favorites", selection, selectionArgs) > 0;
        } catch (Exception ex) {
            // When the query fails, isFav stays false and the not-important icon is shown.
            ErrorReporter.report(ex);
        }

        if (isFav) {
            favoriteItem.setIcon(R.drawable.elevationlibrary_ic_action_rating_important);
        } else {
            favoriteItem.setIcon(R.drawable.elevationlibrary_ic_action_rating_not_important);
        }
        try {
            // The helper is closed only after the icon is set. releaseMemory then asks SQLite to
            // free memory it does not need.
            dbHelper.close();
            SQLiteDatabase.releaseMemory();
        } catch (Exception ex) {
            ErrorReporter.report(ex);
        }
    }
}
