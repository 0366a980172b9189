// Stand-in for androidx NotificationCompat (plain working replacement on android.app.Notification.Builder).
package androidx.core.app;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.graphics.drawable.IconCompat;

public final class NotificationCompat {
	public static class Builder {
		private final Context context;
		private final String channelId;
		private BigTextStyle style;
		// Holds the icon, defaults and flags the caller sets.
		public final Notification notification = new Notification();
		public IconCompat largeIcon;
		public CharSequence contentTitle, contentText;

		public Builder(Context context, String channelId) {
			this.context = context;
			this.channelId = channelId;
		}

		public static CharSequence limitCharSequenceLength(CharSequence text) {
			return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
		}

		public void setAutoCancel(boolean autoCancel) {
			notification.flags = autoCancel ? notification.flags | Notification.FLAG_AUTO_CANCEL : notification.flags & ~Notification.FLAG_AUTO_CANCEL;
		}

		public void setStyle(BigTextStyle style) {
			this.style = style;
		}

		public Notification build() {
			Notification.Builder builder = new Notification.Builder(context, channelId).setSmallIcon(notification.icon)
					.setContentTitle(contentTitle).setContentText(contentText);
			if (largeIcon != null) {
				builder.setLargeIcon((Bitmap) largeIcon.b);
			}
			if (style != null) {
				builder.setStyle(new Notification.BigTextStyle().bigText(style.bigText));
			}
			Notification built = builder.build();
			built.defaults = notification.defaults;
			built.flags |= notification.flags;
			return built;
		}
	}

	public static class BigTextStyle {
		public CharSequence bigText;
	}
}
