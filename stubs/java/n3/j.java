// Stand-in for Picasso's ImageViewAction: one load into an ImageView (held weakly); ordered by priority in the executor's queue.
package n3;

import android.graphics.Bitmap;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

public class j implements Runnable, Comparable<j> {
	final s_2 picasso;
	final WeakReference<ImageView> target;
	final w_2 request;
	final String key;
	volatile boolean cancelled;
	Bitmap bitmap;

	public j(s_2 picasso, ImageView target, w_2 request, String key) {
		this.picasso = picasso;
		this.target = new WeakReference<>(target);
		this.request = request;
		this.key = key;
	}

	@Override
	public void run() {
		picasso.dispatcher.hunt(this);
	}

	@Override
	public int compareTo(j other) {
		// Higher priority first; ties are unordered, unlike Picasso, which breaks them by sequence
		// number.
		return Integer.compare(other.request.b, request.b);
	}

	// On the main thread.
	void deliver() {
		ImageView view = target.get();
		if (cancelled || view == null) {
			return;
		}
		picasso.targets.remove(view);
		view.setImageDrawable(new t_2(picasso.b, bitmap, null, 3));
	}
}
