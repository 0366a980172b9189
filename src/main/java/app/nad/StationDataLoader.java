package app.nad;

import app.data.DataSource;
import app.report.ErrorReporter;
import app.ws.ResponseList;
import app.ws.ServiceErrorListener;

import h.i;

import java.util.ArrayList;
import java.util.List;

/**
 * Both modes share the same lifecycle code. Only g() differs in how the station data is fetched.
 */
public final class StationDataLoader extends q0.b_2 implements ServiceErrorListener {
    // 0 calls GetDataMereni directly, otherwise the data is fetched through DataSource
    public final int mode;
    public List data;
    public final int stationId;

    @Override
    public final void c(Object result) {
        switch (mode) {
            case 0:
                // Both modes route results through publishData so they are cached in data.
                publishData((List) result);
                return;
            default:
                publishData((List) result);
                return;
        }
    }

    public StationDataLoader(i activity, int stationId, int mode) {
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
    public final void i() {
        switch (mode) {
            case 0:
                try {
                    // Cached data is republished on restart. f is cleared and ORed into g, and f()
                    // runs when it was set or nothing is cached.
                    if (this.data != null) {
                        publishData(this.data);
                    }
                    boolean changed = this.f;
                    this.f = false;
                    this.g = changed | this.g;
                    if (changed || this.data == null) {
                        f();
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
                    boolean changed = this.f;
                    this.f = false;
                    this.g |= changed;
                    if (changed || this.data == null) {
                        f();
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
    public final void h() {
        switch (mode) {
            case 0:
                try {
                    b();
                    // Clearing the cache makes the next i() call f() again.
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
                    b();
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
    public final void j() {
        switch (mode) {
            case 0:
                b();
                return;
            default:
                b();
                return;
        }
    }

    @Override
    public final Object g() {
        switch (mode) {
            case 0:
                A4.i envelope = new A4.i();
                envelope.i = true;
                envelope.j = true;
                A4.g_2 request = new A4.g_2("http://www.river-board.example/webservices/mNAD", "GetDataMereni");
                request.h("ID_Stanice", this.stationId);
                envelope.b = request;
                B4.b_2 transport = new B4.b_2(20000, "https://ws.river-board.example/mnad/mnad.asmx?WSDL");
                ResponseList response;
                try {
                    transport.c("http://www.river-board.example/webservices/mNAD/GetDataMereni", envelope);
                    Object body = envelope.a;
                    // A body of type z4.c_2 is treated as an error. It is reported, and the result
                    // is an empty list.
                    if (body instanceof z4.c_2) {
                        ErrorReporter.report(new Exception(((z4.c_2) body).p));
                    } else {
                        A4.g_2 bodyObject = (A4.g_2) body;
                        // Only the first child of the response body is read. A body with no
                        // children gives an empty list.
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
                // non-null, so i() does not call f() again.
                return new ArrayList(response);
            default:
                // Other modes fetch through DataSource with the station id.
                DataSource dataSource = new DataSource(this);
                dataSource.serviceUrl = "https://ws.river-board.example/mnad/mnad.asmx?WSDL";
                ResponseList result = dataSource.fetch(this.stationId);
                return new ArrayList(result);
        }
    }

    public final void publishData(List data) {
        switch (mode) {
            case 0:
                try {
                    // While e is set, only null is stored and delivered. Otherwise data is cached,
                    // and it is passed to super.c only when c is true.
                    if (!this.e || data == null) {
                        this.data = data;
                        if (c) {
                            super.c(data);
                        }
                    }
                } catch (Exception e) {
                    ErrorReporter.report(e);
                }
                return;
            default:
                try {
                    if (!this.e || data == null) {
                        this.data = data;
                        if (c) {
                            super.c(data);
                        }
                    }
                } catch (Exception e) {
                    ErrorReporter.report(e);
                }
                return;
        }
    }
}
