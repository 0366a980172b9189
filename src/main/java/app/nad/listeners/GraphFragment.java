/*
 * Shows a station's weekly or monthly graph image inside a WebView. onCreateView inflates the
 * layout, keeps a weak reference to the hosting NadStationDetailActivity, reads the graph type
 * from the arguments and turns on zoom and JavaScript. onStart then builds the image URL from the
 * station's oblastId and recordId and loads a small HTML page that wraps it. onStart relies on
 * onCreateView having run first, because it reads graphType, activityRef and graphView.
 */
package app.nad.listeners;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.model.StationInfo;

import cz.elrevan.nad.ui.NadStationDetailActivity;

import screens.BaseScreen;

import java.lang.ref.WeakReference;
import java.util.Locale;

public class GraphFragment extends BaseScreen {
    public WebView graphView;
    public Integer graphType;
    public WeakReference activityRef;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(2131427428, viewGroup, false);
        // The cast throws ClassCastException if the host is a different activity; onStart reads
        // the station back through get().
        this.activityRef = new WeakReference((Object)((NadStationDetailActivity)this.requireActivity()));
        // A missing arguments bundle or a missing key both give 0, the weekly graph.
        this.graphType = this.arguments != null ? Integer.valueOf(this.arguments.getInt("cz.elrevan.nad.EXTRA_GRAPH_TYPE", 0)) : 0;
        this.graphView = (WebView)view.findViewById(2131231351);
        this.graphView.getSettings().setSupportZoom(true);
        this.graphView.getSettings().setBuiltInZoomControls(true);
        this.graphView.getSettings().setDisplayZoomControls(false);
        this.graphView.getSettings().setJavaScriptEnabled(true);
        this.enableOptionsMenu();
        return view;
    }

    @Override
    public final void onStart() {
        String graphUrl = "";
        StationInfo station = ((NadStationDetailActivity)this.activityRef.get()).station;

        // With oblastId 3 and recordId 42, type 0 gives GrafTydenni_3_42_cz.png and type 1 gives
        // GrafMesicni_3_42_cz.png; any other type leaves the URL empty, so the method returns
        // without loading anything.
        if (this.graphType.intValue() == 0) {
            graphUrl = String.format(Locale.ROOT, "https://www.basin.example/portal/nadrze/Images/grafy/GrafTydenni_%1$d_%2$d_cz.png", station.oblastId, station.recordId);
        } else if (this.graphType.intValue() == 1) {
            graphUrl = String.format(Locale.ROOT, "https://www.basin.example/portal/nadrze/Images/grafy/GrafMesicni_%1$d_%2$d_cz.png", station.oblastId, station.recordId);
        }
        if (TextUtils.isEmpty(graphUrl)) {
            return;
        }
        // The style keeps the image within the view width and scales its height to keep the aspect
        // ratio.
        String html = (new StringBuilder("<style>img{display: inline;height: auto;max-width: 100%;}</style><img src='")).append(graphUrl).append("' alt=''/>").toString();
        this.graphView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }
}
