/*
 * Loads a station's measurement data in the background as a List, keyed by the station id given at
 * construction. Mode 0 builds and sends a GetDataMereni request itself and wraps the first element
 * of the answer in a ResponseList. Any other mode calls DataSource.fetch for the same station.
 * Results go through publishData, which caches them in data, and onStartLoading republishes that
 * cache before deciding whether to reload.
 */
package app.nad;

import app.data.DataSource;
import app.report.ErrorReporter;
import app.ws.ResponseList;
import app.ws.ServiceErrorListener;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import loaders.BaseLoader;

/**
 * Both modes share the same lifecycle code. Only loadInBackground() differs in how the station data is fetched.
 */
public final class StationDataLoader extends BaseLoader implements ServiceErrorListener {
    // 0 calls GetDataMereni directly, otherwise the data is fetched through DataSource
    public final int mode;
    /**
     * Null until the first publish, and null again after onReset.
     */
    public List data;
    /**
     * Sent as ID_Stanice in mode 0 and passed to DataSource.fetch in any other mode.
     */
    public final int stationId;

    @Override
    public final void deliverResult(Object result) {
        switch (mode) {
            case 0:
                // Both branches publish the same way: every result is cached and passed on only
                // while the loader is started.
                publishData((List) result);
                return;
            default:
                publishData((List) result);
                return;
        }
    }

    public StationDataLoader(AppCompatActivity activity, int stationId, int mode) {
        super(activity);
        this.mode = mode;
        this.stationId = stationId;
    }

    @Override
    public final void onServiceError(Exception exception) {
        switch (mode) {
            case 0:
                ErrorReporter.report(exception);
                return;
            default:
                ErrorReporter.report(exception);
                return;
        }
    }

    @Override
    public final void onStartLoading() {
        switch (mode) {
            case 0:
                try {
                    // Cached data is republished on restart. contentChanged is cleared and ORed into
                    // processingChange, and forceLoad() runs when it was set or nothing is cached.
                    if (this.data != null) {
                        publishData(this.data);
                    }
                    boolean changed = this.contentChanged;
                    this.contentChanged = false;
                    this.processingChange = changed | this.processingChange;
                    if (changed || this.data == null) {
                        forceLoad();
                        return;
                    }
                    return;
                } catch (Exception e) {
                    ErrorReporter.report(e);
                    return;
                }
            default:
                try {
                    if (this.data != null) {
                        publishData(this.data);
                    }
                    boolean changed = this.contentChanged;
                    this.contentChanged = false;
                    // This branch repeats the mode 0 steps: republish the cache, move
                    // contentChanged into processingChange, and reload when something changed or
                    // nothing is cached.
                    this.processingChange |= changed;
                    if (changed || this.data == null) {
                        forceLoad();
                        return;
                    }
                    return;
                } catch (Exception e) {
                    ErrorReporter.report(e);
                    return;
                }
        }
    }

    @Override
    public final void onReset() {
        switch (mode) {
            case 0:
                try {
                    cancelLoad();
                    // Clearing the cache makes the next onStartLoading() call forceLoad() again.
                    if (this.data != null) {
                        this.data = null;
                        return;
                    }
                    return;
                } catch (Exception e) {
                    ErrorReporter.report(e);
                    return;
                }
            default:
                try {
                    // As in mode 0, the load is cancelled before the cache is cleared.
                    cancelLoad();
                    if (this.data != null) {
                        this.data = null;
                        return;
                    }
                    return;
                } catch (Exception e) {
                    ErrorReporter.report(e);
                    return;
                }
        }
    }

    @Override
    public final void onStopLoading() {
        switch (mode) {
            case 0:
                // Stopping only cancels the load, so the cached data survives for the next start.
                cancelLoad();
                return;
            default:
                cancelLoad();
                return;
        }
    }

    @Override
    public final Object loadInBackground() {
        switch (mode) {
            case 0:
                A4.i envelope = new A4.i();
                envelope.i = true;
                envelope.j = true;
                A4.g_2 request = new A4.g_2("http://www.river-board.example/webservices/mNAD", "GetDataMereni");
                // The request carries one property, ID_Stanice, set to this loader's station id.
                request.h("ID_Stanice", this.stationId);
                envelope.b = request;
                B4.b_2 transport = new B4.b_2(20000, "https://ws.river-board.example/mnad/mnad.asmx?WSDL");
                ResponseList response;
                try {
                    transport.c("http://www.river-board.example/webservices/mNAD/GetDataMereni", envelope);
                    Object body = envelope.a;
                    // When the response body is a z4.c_2, its p text is reported as an exception
                    // and the method falls through to an empty result.
                    if (body instanceof z4.c_2) {
                        ErrorReporter.report(new Exception(((z4.c_2) body).p));
                    } else {
                        A4.g_2 bodyObject = (A4.g_2) body;
                        // Only element d(0) of a non-empty body is read, and an empty body also
                        // yields an empty list.
                        if (bodyObject.r.size() > 0) {
                            response = new ResponseList((A4.g_2) bodyObject.d(0), 0);
                            return new ArrayList(response);
                        }
                    }
                    response = new ResponseList(0);
                } catch (Exception e) {
                    ErrorReporter.report(e);
                    ErrorReporter.report(e);
                    response = new ResponseList(0);
                }
                // Every failure path ends with an empty list, never null. The cache then becomes
                // non-null, so onStartLoading() does not call forceLoad() again.
                return new ArrayList(response);
            default:
                DataSource dataSource = new DataSource(this);
                dataSource.serviceUrl = "https://ws.river-board.example/mnad/mnad.asmx?WSDL";
                // fetch gets the station id here. The favourite and notification loaders pass 0
                // instead and iterate the result as StationInfo.
                ResponseList result = dataSource.fetch(this.stationId);
                // The ResponseList is copied into a new ArrayList, so the cached value is a plain
                // List.
                return new ArrayList(result);
        }
    }

    public final void publishData(List data) {
        switch (mode) {
            case 0:
                try {
                    // While abandoned is set, only null is stored and delivered. Otherwise data is cached,
                    // and it is passed to super.deliverResult only when started is true.
                    if (!this.abandoned || data == null) {
                        this.data = data;
                        if (started) {
                            super.deliverResult(data);
                        }
                    }
                } catch (Exception e) {
                    ErrorReporter.report(e);
                }
                return;
            default:
                try {
                    // Same rule as mode 0: while abandoned is set, a non-null list is neither
                    // cached nor delivered.
                    if (!this.abandoned || data == null) {
                        this.data = data;
                        if (started) {
                            super.deliverResult(data);
                        }
                    }
                } catch (Exception e) {
                    ErrorReporter.report(e);
                }
                return;
        }
    }
}
