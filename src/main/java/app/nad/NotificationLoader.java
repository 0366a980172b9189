/*
 * Loads notification settings in the background and attaches a StationInfo to each one. With no
 * station, it reads every row of the local notifications table and keeps those whose station id
 * appears in the remote station list. With a station, it asks the local DataSource for that
 * station's settings. Results are cached in data and republished by onStartLoading, and onReset
 * clears the cache so the next start reloads.
 */
package app.nad;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.data.DataSource;
import app.db.DbColumns;
import app.model.StationInfo;
import app.notification.NotificationSetting;
import app.report.ErrorReporter;
import app.ws.ServiceErrorListener;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import loaders.BaseLoader;

public final class NotificationLoader extends BaseLoader implements ServiceErrorListener {
    /**
     * Once this reference is cleared, loadInBackground returns an empty list without opening the
     * database.
     */
    public final WeakReference contextRef;
    /**
     * The last published list. Null means nothing is cached, which makes onStartLoading call
     * forceLoad.
     */
    public List data;
    /**
     * Null selects the all-stations path in loadInBackground.
     */
    public final StationInfo station;

    public NotificationLoader(AppCompatActivity activity, StationInfo stationInfo) {
        super(activity);
        this.contextRef = new WeakReference(activity);
        this.station = stationInfo;
    }

    @Override
    public final void onReset() {
        try {
            cancelLoad();
            // This lock pairs with the one in loadInBackground, so the cache is never set and
            // cleared at the same moment.
            synchronized (this) {
                if (this.data != null) {
                    this.data = null;
                }
            }
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
    }

    @Override
    public final void onStopLoading() {
        cancelLoad();
    }

    @Override
    public final void onStartLoading() {
        try {
            if (this.data != null) {
                publishData(this.data);
            }
            boolean changed = this.contentChanged;
            this.contentChanged = false;
            // A change that arrived while stopped moves from contentChanged into processingChange
            // and triggers a reload, just as an empty cache does.
            this.processingChange |= changed;
            if (changed || this.data == null) {
                forceLoad();
            }
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
    }

    @Override
    public final void onServiceError(Exception exception) {
        ErrorReporter.report(exception);
    }

    @Override
    public final void deliverResult(Object result) {
        publishData((List) result);
    }

    @Override
    public final Object loadInBackground() {
        if (this.contextRef == null || this.contextRef.get() == null) {
            return new ArrayList();
        }
        // This local DataSource is closed on both paths once the stored settings have been read.
        DataSource localSource = new DataSource((Context) this.contextRef.get(), 24);
        if (this.station == null) {
            // All stored notifications, kept only for stations the service still knows
            ArrayList stored = new ArrayList();
            try {
                // Rows arrive sorted by station_id. Columns 0 and 2 to 6 fill id, stationId,
                // quantity, threshold, customValue and direction. If the read fails, the error is
                // reported and the settings read so far are kept.
                Cursor cursor = ((SQLiteDatabase) localSource.database).query("notifications", DbColumns.NOTIFICATION_COLUMNS, null, null, null, null, "station_id");
                while (cursor.moveToNext()) {
                    NotificationSetting setting = new NotificationSetting();
                    setting.id = cursor.getInt(0);
                    setting.stationId = cursor.getInt(2);
                    setting.quantity = cursor.getInt(3);
                    setting.threshold = cursor.getInt(4);
                    setting.customValue = cursor.getDouble(5);
                    setting.direction = cursor.getInt(6);
                    stored.add(setting);
                }
                cursor.close();
            } catch (Exception e) {
                ErrorReporter.report(e);
            }
            // Closed before the remote fetch, so the database is not held open while the fetch
            // runs.
            localSource.close();
            DataSource remoteSource = new DataSource(this);
            remoteSource.serviceUrl = "https://ws.river-board.example/mnad/mnad.asmx?WSDL";
            AbstractCollection stations = remoteSource.fetch(0);
            // With no remote stations, no setting can match, so an empty list is returned at once.
            if (stations.isEmpty()) {
                return new ArrayList();
            }
            ArrayList matched = new ArrayList();
            Iterator stationIterator = stations.iterator();
            while (stationIterator.hasNext()) {
                StationInfo stationInfo = (StationInfo) stationIterator.next();
                Iterator settingIterator = stored.iterator();
                // Stations are visited in service order and settings in table order. For example,
                // stations [5, 2] with settings for stations 2, 5 and 5 give the two settings of 5
                // and then the one of 2. Settings for stations the service did not return are
                // dropped.
                while (settingIterator.hasNext()) {
                    NotificationSetting setting = (NotificationSetting) settingIterator.next();
                    if (setting.stationId == stationInfo.recordId) {
                        setting.station = stationInfo;
                        matched.add(setting);
                    }
                }
            }
            ArrayList result = new ArrayList(matched);
            // Cached here as well as in publishData, under the same abandon rule; the lock keeps this
            // write and the reset in onReset() in order. The single-station path is cached only there.
            synchronized (this) {
                if (!this.abandoned) {
                    this.data = result;
                }
            }
            return result;
        }
        ArrayList settings = new ArrayList();
        // Settings for a single given station get no remote check, and each one is given the
        // loader's station object.
        ArrayList stored = localSource.findNotifications(this.station.recordId);
        localSource.close();
        Iterator settingIterator = stored.iterator();
        while (settingIterator.hasNext()) {
            NotificationSetting setting = (NotificationSetting) settingIterator.next();
            setting.station = this.station;
            settings.add(setting);
        }
        return settings;
    }

    public final void publishData(List data) {
        try {
            // Same rule as the other loaders: while abandoned is set, a non-null list is discarded.
            // Delivery to super.deliverResult also needs started.
            if (this.abandoned && data != null) {
                return;
            }
            this.data = data;
            if (started) {
                super.deliverResult(data);
            }
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
    }
}
