// Stand-in for androidx NotificationCompat.Builder (plain working replacement on android.app.Notification.Builder).
package D;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.graphics.drawable.IconCompat;

public class k_2 {
	private final Context context;
	private final String channelId;
	private i style;
	// Holds the icon, defaults and flags the caller sets.
	public final Notification s = new Notification();
	public IconCompat h;
	public CharSequence e, f;

	public k_2(Context context, String channelId) {
		this.context = context;
		this.channelId = channelId;
	}

	public static CharSequence b(CharSequence text) {
		return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
	}

	public void c(boolean autoCancel) {
		s.flags = autoCancel ? s.flags | Notification.FLAG_AUTO_CANCEL : s.flags & ~Notification.FLAG_AUTO_CANCEL;
	}

	public void d(i style) {
		this.style = style;
	}

	public Notification a() {
		Notification.Builder builder = new Notification.Builder(context, channelId).setSmallIcon(s.icon)
				.setContentTitle(e).setContentText(f);
		if (h != null) {
			builder.setLargeIcon((Bitmap) h.b);
		}
		if (style != null) {
			builder.setStyle(new Notification.BigTextStyle().bigText(style.p));
		}
		Notification notification = builder.build();
		notification.defaults = s.defaults;
		notification.flags |= s.flags;
		return notification;
	}
}
