/*
 * Shows one station's details, taken from the hosting detail activity. onCreateView binds every
 * view field and the weak activity reference, so it must run before onStart, which reads them all.
 * onStart colours the status box, formats the current readings and reference levels into labelled
 * text, converts the measurement timestamp to a local date-time string, starts loading the
 * station's graph image from memory or over the network, and asks the map view for its map. The
 * map view receives the create, resume, pause and destroy calls, and onDestroy nulls it so that
 * later map steps are skipped.
 */
package app.nad.listeners;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.squareup.picasso.PicassoProvider;

import app.AppContext;
import app.logging.ErrorLog;
import app.model.StationInfo;
import app.util.Utils;

import cz.elrevan.nad.ui.NadStationDetailActivity;

import screens.BaseScreen;

import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;

import lifecycle.DelegateLifecycle;

import mapcore.MapController;

import mapkit.UiHelper;

import n3.C_2;
import n3.w_2;
import n3.x_2;
import n3.z_2;

import steps.ResumeStep;

public class StationDetailFragment extends BaseScreen {
    public TextView levelAverage;
    public TextView levelDaily;
    public TextView levelMax;
    public TextView levelMin;
    public TextView levelYearly;
    /**
     * Set in onCreateView; onStart dereferences it to reach the station, so the activity must
     * still be reachable by then.
     */
    public WeakReference<NadStationDetailActivity> activityRef;
    public View colorBox;
    public Bundle savedState;
    public MapController googleMap;
    public TextView stationName;
    public TextView stationCode;
    public TextView statusText;
    public TextView riverName;
    public TextView waterLevel;
    public TextView waterFlow;
    public TextView waterTemperature;
    public TextView waterDischarge;
    public TextView waterClarity;
    public TextView updatedTime;
    public TextView stationNote;
    public ImageView graphImage;
    public MapView mapView;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Kept because the map view is created later in onCreateView and needs this bundle; it is null on
        // first creation.
        savedState = bundle;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View v = inflater.inflate(2131427429, container, false);
        // The cast fails with ClassCastException if the hosting activity is any other type.
        activityRef = new WeakReference<>((NadStationDetailActivity) requireActivity());
        colorBox = v.findViewById(2131230975);
        stationName = (TextView) v.findViewById(2131231245);
        stationCode = (TextView) v.findViewById(2131231248);
        statusText = (TextView) v.findViewById(2131231249);
        riverName = (TextView) v.findViewById(2131231242);
        waterLevel = (TextView) v.findViewById(2131231250);
        waterFlow = (TextView) v.findViewById(2131231246);
        waterTemperature = (TextView) v.findViewById(2131231256);
        waterDischarge = (TextView) v.findViewById(2131231243);
        waterClarity = (TextView) v.findViewById(2131231247);
        updatedTime = (TextView) v.findViewById(2131231244);
        stationNote = (TextView) v.findViewById(2131231087);
        graphImage = (ImageView) v.findViewById(2131231168);
        mapView = (MapView) v.findViewById(2131231006);
        levelAverage = (TextView) v.findViewById(2131231251);
        levelMin = (TextView) v.findViewById(2131231252);
        levelMax = (TextView) v.findViewById(2131231253);
        levelDaily = (TextView) v.findViewById(2131231254);
        levelYearly = (TextView) v.findViewById(2131231255);
        // Hands the map view the bundle stored in onCreate.
        mapView.onCreate(savedState);
        return v;
    }

    @Override
    public final void onPause() {
        try {
            // The inherited called flag is set directly in place of a super call; onResume and
            // onDestroy do the same.
            called = true;
            if (mapView != null) {
                mapView.onPause();
            }
        } catch (Exception e) {
            ErrorLog.report(e);
        }
    }

    @Override
    public final void onResume() {
        try {
            called = true;
            if (mapView != null) {
                // The map is resumed by running a ResumeStep on its lifecycle delegate instead of
                // calling onResume on the map view.
                DelegateLifecycle delegate = mapView.lifecycle;
                delegate.runStep(null, new ResumeStep(delegate));
            }
        } catch (Exception e) {
            ErrorLog.report(e);
        }
    }

    @Override
    public final void onDestroy() {
        try {
            called = true;
            if (mapView != null) {
                mapView.onDestroy();
                // Nulled after onDestroy() so that the later lifecycle calls and onStart skip the map; every map
                // use in this class checks for null first.
                mapView = null;
            }
        } catch (Exception e) {
            ErrorLog.report(e);
        }
    }

    @Override
    public final void onStart() {
        Color bgColor;
        NadStationDetailActivity activity = (NadStationDetailActivity) activityRef.get();
        StationInfo info = activity.station;
        // Captured now and handed to the map callback at the end of this method.
        LatLng point = new LatLng(info.latitude, info.longitude);
        // Locale.ROOT keeps the %d digits ASCII on every device locale; oblastId 2 and recordId 15
        // give a file name ending in GrafSchema_2_15_cz.png.
        Uri url2 = Uri.parse(String.format(Locale.ROOT, "https://www.reservoirs.example/portal/nadrze/Images/grafy/GrafSchema_%1$d_%2$d_cz.png", info.oblastId, info.recordId));
        Context ctx = AppContext.getContext();
        // The box starts with the default fill from this colour resource and a 3 px stroke in a
        // darker shade of it.
        int colour = ContextCompat.getColor(ctx, 2131034881);
        Color original = Color.valueOf(colour);
        Color darkened = UiHelper.darker(original);
        ((GradientDrawable) colorBox.getBackground()).setColor(original.toArgb());
        // Reads the same background drawable again; the status colour below overrides the default
        // fill and stroke on it.
        GradientDrawable gradientDrawable = (GradientDrawable) colorBox.getBackground();
        gradientDrawable.setStroke(3, darkened.toArgb());
        // The colour is a hex string without the leading '#'. A value such as "FF0000" gives a red
        // fill, a darker red stroke and darker red status text. A malformed value throws
        // IllegalArgumentException out of onStart, since nothing here catches it.
        if (!TextUtils.isEmpty(info.state.color)) {
            int parsedColorRes = Color.parseColor("#" + info.state.color);
            Color parsedColor = Color.valueOf(parsedColorRes);
            bgColor = UiHelper.darker(parsedColor);
            gradientDrawable.setColor(parsedColor.toArgb());
            gradientDrawable.setStroke(3, bgColor.toArgb());
            statusText.setTextColor(bgColor.toArgb());
        }
        // values at or below -999 mean no data
        String level = info.state.level <= -999.0d ? "-" : Utils.formatDecimal(info.state.level, 2);
        // Same rule as the level: -999.0 and -1500.0 both show "-". Temperature and rainfall keep
        // one decimal, the rest keep two.
        String flow = info.state.outflow <= -999.0d ? "-" : Utils.formatDecimal(info.state.outflow, 2);
        String temp = info.state.temperature <= -999.0d ? "-" : Utils.formatDecimal(info.state.temperature, 1);
        String diff = info.state.volume <= -999.0d ? "-" : Utils.formatDecimal(info.state.volume, 2);
        String clarity = info.state.rainfall24h <= -999.0d ? "-" : Utils.formatDecimal(info.state.rainfall24h, 1);
        stationName.setText(info.stationName);
        stationCode.setText(info.flow);
        String status = null;
        Context ctx2 = requireActivity();
        // stateIds 1, 3, 4, 5 and 6 each have their own string. Any other id, including 2, falls
        // to the default string.
        switch (info.state.stateId) {
            case 1:
                status = ctx2.getString(2131820860);
                break;
            case 3:
                status = ctx2.getString(2131820862);
                break;
            case 4:
                status = ctx2.getString(2131820863);
                break;
            case 5:
                status = ctx2.getString(2131820864);
                break;
            case 6:
                status = ctx2.getString(2131820865);
                break;
            default:
                status = ctx2.getString(2131820861);
                break;
        }
        statusText.setText(status);
        riverName.setText(info.areaName);
        // TextUtils.isEmpty covers both null and "", and both show "-".
        stationNote.setText(TextUtils.isEmpty(info.note) ? "-" : info.note);
        // Each reading, or its "-", is inserted as the format argument of its string resource.
        waterLevel.setText(getString(2131820782, level));
        waterFlow.setText(getString(2131820779, flow));
        waterTemperature.setText(getString(2131820784, temp));
        waterDischarge.setText(getString(2131820776, diff));
        waterClarity.setText(getString(2131820780, clarity));
        // The five labels get steadyLevel, reserveLevel, maxLevel, spillLevel and crownValue in
        // that order, all through the same format string as the current level.
        String avg = info.steadyLevel <= -999.0d ? "-" : Utils.formatDecimal(info.steadyLevel, 2);
        String min = info.reserveLevel <= -999.0d ? "-" : Utils.formatDecimal(info.reserveLevel, 2);
        String max = info.maxLevel <= -999.0d ? "-" : Utils.formatDecimal(info.maxLevel, 2);
        String daily = info.spillLevel <= -999.0d ? "-" : Utils.formatDecimal(info.spillLevel, 2);
        String yearly = info.crownValue <= -999.0d ? "-" : Utils.formatDecimal(info.crownValue, 2);
        levelAverage.setText(getString(2131820782, avg));
        levelMin.setText(getString(2131820782, min));
        levelMax.setText(getString(2131820782, max));
        levelDaily.setText(getString(2131820782, daily));
        levelYearly.setText(getString(2131820782, yearly));
        String out = info.state.measuredAt;
        // The pattern carries no zone, so the text is read as local time in the default locale.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        try {
            Date date = sdf.parse(out);
            // Arguments 2 and 3 are DateFormat.MEDIUM for the date and DateFormat.SHORT for the
            // time.
            DateFormat df = DateFormat.getDateTimeInstance(2, 3, Locale.getDefault());
            if (date != null) {
                out = df.format(date);
            }
        } catch (Exception e) {
            // If parsing fails, the raw measuredAt string stays in out and is shown unchanged.
            ErrorLog.report(e);
        }
        updatedTime.setText(out);
        if (url2 != null) {
            // Picasso singleton, created on first use
            if (n3.s_2.j == null) {
                // The second null check inside the lock stops two threads that passed the outer
                // check from both building the instance.
                synchronized (n3.s_2.class) {
                    if (n3.s_2.j == null) {
                        Context providerContext = PicassoProvider.o;
                        // Creation needs the context stored by PicassoProvider. Without it, the
                        // image load stops here with IllegalStateException.
                        if (providerContext == null) {
                            throw new IllegalStateException("context == null");
                        }
                        Context applicationContext = providerContext.getApplicationContext();
                        n3.q_2 downloader = new n3.q_2(applicationContext);
                        B1.a_2 cache = new B1.a_2(applicationContext);
                        n3.v_2 executor = new n3.v_2(3, 3, 0L, TimeUnit.MILLISECONDS, new PriorityBlockingQueue<>(),
                                new L.j(1));
                        z_2 cacheStats = new z_2(cache);
                        n3.i dispatcher = new n3.i(applicationContext, executor, n3.s_2.i, downloader, cache, cacheStats);
                        n3.s_2.j = new n3.s_2(applicationContext, dispatcher, cache, cacheStats);
                    }
                }
            }
            n3.s_2 picasso = n3.s_2.j;
            x_2 builder = new x_2(picasso, url2);
            ImageView imageView = graphImage;
            System.nanoTime();
            StringBuilder sharedBuilder = C_2.a;
            // Throws unless called on the main thread; onStart runs there.
            if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
                throw new IllegalStateException("Method call should happen from the main thread.");
            }
            if (imageView == null) {
                throw new IllegalArgumentException("Target must not be null.");
            }
            x_2.b.getAndIncrement();
            G2.n_2 data = builder.a;
            if (data.p == 0) {
                data.p = 2;
            }
            Uri uri = (Uri) data.q;
            w_2 request = new w_2(uri, data.p);
            // memory cache key: the image URI followed by a newline
            StringBuilder keyBuilder = C_2.a;
            String uriKey = uri.toString();
            // Reserving the URI length plus 50 characters lets both appends fit without the
            // builder growing.
            keyBuilder.ensureCapacity(uriKey.length() + 50);
            keyBuilder.append(uriKey);
            keyBuilder.append('\n');
            String key2 = keyBuilder.toString();
            // The builder is a shared static, so it is emptied after use; otherwise the next key
            // would begin with this one.
            keyBuilder.setLength(0);
            z_2 stats = picasso.e;
            // Memory-cache lookup by the newline-terminated URI key; a hit supplies the bitmap, a
            // miss leaves it null.
            n3.l_2 cacheValue = (n3.l_2) ((n3.k_2) picasso.d.p).get(key2);
            Bitmap bitmap = cacheValue != null ? cacheValue.a : null;
            if (bitmap != null) {
                // Message 0 is sent on a hit and message 1 on a miss.
                stats.b.sendEmptyMessage(0);
            } else {
                stats.b.sendEmptyMessage(1);
            }
            // On a hit the cached bitmap is shown at once, after any running animated drawable is
            // stopped. On a miss the view is cleared and an action holding the request and key is
            // queued, so the image arrives later.
            if (bitmap != null) {
                picasso.a(imageView);
                Context picassoContext = picasso.b;
                int i = n3.t_2.e;
                Drawable drawable = imageView.getDrawable();
                if (drawable instanceof Animatable) {
                    ((Animatable) drawable).stop();
                }
                imageView.setImageDrawable(new n3.t_2(picassoContext, bitmap, drawable, 1));
            } else {
                int i = n3.t_2.e;
                imageView.setImageDrawable(null);
                if (imageView.getDrawable() instanceof Animatable) {
                    ((Animatable) imageView.getDrawable()).start();
                }
                n3.j action = new n3.j(picasso, imageView, request, key2);
                picasso.c(action);
            }
        }
        // After onDestroy has nulled mapView, no map callback is requested.
        if (mapView != null) {
            MapReadyCallback2 callback = new MapReadyCallback2(this, point, info);
            mapView.getMapAsync(callback);
        }
    }
}
