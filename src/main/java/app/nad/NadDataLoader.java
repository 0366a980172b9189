/*
 * Runs one of two background jobs, chosen by the mode set at construction. Mode 0 reads the stored
 * favourite ids from the local database and keeps the stations from the remote station list whose
 * recordId matches one of them. Mode 1 sends a ReplaceToken request carrying an old and a new push
 * token. The input and holder fields change meaning with the mode. Only mode 0 uses the caching
 * lifecycle hooks; in mode 1 those hooks do nothing or defer to the base class.
 */
package app.nad;

import A4.i;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.data.DataSource;
import app.db.DatabaseHelper;
import app.db.DbColumns;
import app.model.StationInfo;
import app.report.ErrorReporter;
import app.ws.ServiceErrorListener;

import cz.elrevan.nad.push.NadFirebaseMessagingService;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import loaders.BaseLoader;

public final class NadDataLoader extends BaseLoader implements ServiceErrorListener {
    // 0 loads the favourite stations, 1 replaces the push token at the notification service
    public final int mode;
    /**
     * Its type depends on the mode: the cached List of favourite StationInfo in mode 0, and the
     * old token String in mode 1.
     */
    public Object input;
    /**
     * A WeakReference to the activity in mode 0, and the new token String in mode 1.
     */
    public final Object holder;

    @Override
    public void deliverResult(Object result) {
        switch (mode) {
            case 0:
                // Mode 0 results go through publishList, which applies the abandon rule and caches
                // the list before it reaches the base class.
                publishList((List) result);
                return;
            default:
                // Mode 1 hands the Boolean from replaceDeviceToken straight to the base class,
                // without caching it.
                super.deliverResult(result);
                return;
        }
    }

    @Override
    public void onReset() {
        switch (mode) {
            case 0:
                try {
                    // Any running load is cancelled before the cached list is dropped.
                    cancelLoad();
                    // Dropping the cached list means the next onStartLoading() finds input null and calls forceLoad()
                    // again.
                    synchronized (this) {
                        if (((List) this.input) != null) {
                            this.input = null;
                            return;
                        }
                    }
                    return;
                } catch (Exception e) {
                    ErrorReporter.report(e);
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void onStartLoading() {
        switch (mode) {
            case 0:
                try {
                    List list = (List) this.input;
                    if (list != null) {
                        publishList(list);
                    }
                    // contentChanged is read and cleared, and its value is ORed into processingChange.
                    // forceLoad() then runs when it was set or when nothing is cached yet.
                    boolean changed = this.contentChanged;
                    this.contentChanged = false;
                    this.processingChange = changed | this.processingChange;
                    if (changed || ((List) this.input) == null) {
                        forceLoad();
                        return;
                    }
                    return;
                } catch (Exception e) {
                    ErrorReporter.report(e);
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void onStopLoading() {
        switch (mode) {
            case 0:
                // Stopping cancels an in-flight load but keeps the cached list, so a later start
                // can republish it at once.
                cancelLoad();
                return;
            default:
                return;
        }
    }

    public NadDataLoader(NadFirebaseMessagingService nadFirebaseMessagingService, String oldToken, String newToken) {
        super(nadFirebaseMessagingService);
        // Mode 1 keeps the tokens in input and holder, and replaceDeviceToken casts them back to
        // String.
        this.mode = 1;
        this.input = oldToken;
        this.holder = newToken;
    }

    @Override
    public final void onServiceError(Exception exception) {
        switch (mode) {
            case 0:
                ErrorReporter.report(exception);
                return;
            default:
                // The error is reported in two calls: a fixed message first, then the exception
                // passed in.
                ErrorReporter.report(new Exception("Exception while calling remote web service."));
                ErrorReporter.report(exception);
                return;
        }
    }

    @Override
    public final Object loadInBackground() {
        switch (mode) {
            case 0:
                {
                    Reference contextRef = (WeakReference) this.holder;
                    ArrayList result;
                    // If no activity is left, an empty list is returned and input is not touched.
                    if (contextRef == null || contextRef.get() == null) {
                        result = new ArrayList();
                    } else {
                        Context context = (Context) contextRef.get();
                        // The helper is opened with the name pla.db and version 1. It is closed
                        // right after the favourite ids are read, before the remote fetch.
                        SQLiteOpenHelper helper = new DatabaseHelper(context, "pla.db", null, 1);
                        SQLiteDatabase writableDatabase = helper.getWritableDatabase();
                        ArrayList favoriteIds = new ArrayList();
                        try {
                            Cursor cursor = writableDatabase.query("favorites", DbColumns.FAVORITE_COLUMNS, null, null, null, null, null);
                            while (cursor.moveToNext()) {
                                // Column index 2 of FAVORITE_COLUMNS holds the id that is matched
                                // against StationInfo.recordId below. If the query fails, the
                                // error is reported and loading continues with the ids read so
                                // far.
                                favoriteIds.add(Integer.valueOf(cursor.getInt(2)));
                            }
                            cursor.close();
                        } catch (Exception e) {
                            ErrorReporter.report(e);
                        }
                        try {
                            helper.close();
                            // Errors from closing the helper or from SQLiteDatabase.releaseMemory
                            // are reported but do not stop the load.
                            SQLiteDatabase.releaseMemory();
                        } catch (Exception e) {
                            ErrorReporter.report(e);
                        }
                        DataSource dataSource = new DataSource(this);
                        dataSource.serviceUrl = "https://ws.river-board.example/mnad/mnad.asmx?WSDL";
                        // fetch(0) returns the remote station collection that the favourites are
                        // picked from.
                        AbstractCollection stations = dataSource.fetch(0);
                        // An empty answer from the service yields an empty list. Unlike the
                        // non-empty case, that list is not written to input here.
                        if (stations.isEmpty()) {
                            result = new ArrayList();
                        } else {
                            ArrayList favorites = new ArrayList();
                            Iterator stationIterator = stations.iterator();
                            while (stationIterator.hasNext()) {
                                StationInfo stationInfo = (StationInfo) stationIterator.next();
                                // Each station is checked against every stored id, so results
                                // follow the service order, not the favourites order. For example,
                                // stations [7, 3] with stored ids [3, 7] give [7, 3]. A station
                                // whose id is stored twice is added twice.
                                Iterator idIterator = favoriteIds.iterator();
                                while (idIterator.hasNext()) {
                                    if (((Integer) idIterator.next()).intValue() == stationInfo.recordId) {
                                        favorites.add(stationInfo);
                                    }
                                }
                            }
                            result = new ArrayList(favorites);
                            // Cached so onStartLoading() can republish it when the loader restarts, unless the
                            // loader was abandoned; the lock keeps this write and the reset in onReset()
                            // in order.
                            synchronized (this) {
                                if (!this.abandoned) {
                                    this.input = result;
                                }
                            }
                        }
                    }
                    return result;
                }
            default:
                // Any mode other than 0 performs the token replacement.
                return replaceDeviceToken();
        }
    }

    /**
     * Returns true once the request has been sent, or once a send failure has been passed to
     * onServiceError. Returns false only when building the request or transport throws.
     */
    public Boolean replaceDeviceToken() {
        try {
            String oldToken = (String) this.input;
            String newToken = (String) this.holder;
            i envelope = new i();
            envelope.i = true;
            envelope.j = true;
            A4.g_2 request = new A4.g_2("http://www.basin-agency.example/projects/mNAD_notif", "ReplaceToken");
            // The old token goes under deviceid_old and the new one under deviceid_new, both read
            // from the mode 1 fields.
            request.h("deviceid_old", oldToken);
            request.h("deviceid_new", newToken);
            envelope.b = request;
            B4.b_2 transport = new B4.b_2(30000, "https://www.basin-agency.example/projects/mNad_notif/alarms.asmx?WSDL");
            try {
                transport.c("https://www.basin-agency.example/projects/mNAD_notif/ReplaceToken", envelope);
            } catch (Exception e) {
                // A failed call goes to onServiceError, which in mode 1 adds a fixed message. Its
                // stack trace is also printed, and the method still returns true.
                onServiceError(e);
                e.printStackTrace();
            }
            return Boolean.valueOf(true);
        } catch (Exception e) {
            ErrorReporter.report(e);
            return Boolean.valueOf(false);
        }
    }

    public void publishList(List list) {
        try {
            // While abandoned is set, a non-null list is discarded and only null is stored. The result
            // reaches super.deliverResult only when started is true.
            if (this.abandoned) {
                if (list != null) {
                    return;
                }
            }
            this.input = list;
            if (started) {
                super.deliverResult(list);
            }
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
    }

    public NadDataLoader(androidx.appcompat.app.AppCompatActivity activity) {
        super(activity);
        this.mode = 0;
        // Mode 0 keeps only a weak reference to the activity, and loadInBackground returns an
        // empty list once that reference has been cleared.
        this.holder = new WeakReference(activity);
    }
}
