// Stand-in for Picasso (the loader StationDetailFragment builds by hand): holds the cache and hands loads to the dispatcher.
package n3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.ImageView;

import java.util.WeakHashMap;

public class s_2 {
	public static volatile s_2 j;
	// Main-thread handler: delivers finished loads to their views.
	public static final Handler i = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			((j) msg.obj).deliver();
		}
	};
	public final Context b;
	public final B1.a_2 d;
	public final z_2 e;
	final i dispatcher;
	// Pending load per view; used on the main thread only.
	final WeakHashMap<ImageView, j> targets = new WeakHashMap<>();

	public s_2(Context b, i dispatcher, B1.a_2 d, z_2 e) {
		this.b = b;
		this.dispatcher = dispatcher;
		this.d = d;
		this.e = e;
	}

	public void a(ImageView view) {
		j pending = targets.remove(view);
		if (pending != null) {
			// A queued load is skipped and a running one still finishes; Picasso also tells its
			// dispatcher to cancel.
			pending.cancelled = true;
		}
	}

	public void c(j action) {
		ImageView view = action.target.get();
		a(view);
		targets.put(view, action);
		dispatcher.submit(action);
	}
}
