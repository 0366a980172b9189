/*
 * Handles Firebase push events. A message that has a notification payload is shown on one fixed
 * channel, with its title, or the app name, and its body as both collapsed and expanded text. A
 * new registration token is stored as DEVICE_ID and announced by broadcast. If it differs from a
 * non-empty stored token, both tokens go to NadDataLoader.replaceDeviceToken. Exceptions on either
 * path are logged.
 */
package cz.elrevan.nad.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import cz.elrevan.nad.R;

import util.ErrorLog;

import app.nad.NadDataLoader;

import broadcast.BroadcastHelper;

import app.AppSettings;

public class NadFirebaseMessagingService extends FirebaseMessagingService {
	
	@Override
	public final void onMessageReceived(RemoteMessage remoteMessage) {
		try {
			// Only messages for which getNotification() is non-null post a notification; others are ignored.
			if (remoteMessage.getNotification() != null) {
				// notification
				final NotificationManager notificationManager = (NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);
				
				if (notificationManager != null) {
					// The channel is registered on every message under the same id, and
					// registering an existing id does not change its importance, lights or
					// vibration.
					final NotificationChannel chan1 = new NotificationChannel(
							"pla_nad_notify_channel",
						getResources().getString(R.string.app_name),
						NotificationManager.IMPORTANCE_DEFAULT);
					
					chan1.enableLights(true);
					chan1.enableVibration(true);
					
					notificationManager.createNotificationChannel(chan1);
					
					// create android notification
					final NotificationCompat.Builder builder = new NotificationCompat.Builder(this.getApplicationContext(), chan1.getId());
					
					// small icon
					builder.notification.icon = R.drawable.img_icon_notification_white_24px;
					
					// large icon
					final Bitmap bitmap = BitmapFactory.decodeResource(this.getApplicationContext().getResources(), R.drawable.img_icon_notification_white_24px);
					// If decoding yields null, the large icon stays null instead of wrapping a
					// missing bitmap.
					final IconCompat icon = bitmap == null ? null : new IconCompat(1);
					if (icon != null) {
						icon.b = bitmap;
					}
					builder.largeIcon = icon;
					// TextUtils.isEmpty treats null and empty titles alike, and both fall back to
					// the app name.
					builder.contentTitle = NotificationCompat.Builder.limitCharSequenceLength(TextUtils.isEmpty(remoteMessage.getNotification().title) == false ? remoteMessage
						.getNotification().title : getResources().getString(R.string.app_name));
					// longer expanded notification page
					final NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
					// displayed as body in notification
					style.bigText = NotificationCompat.Builder.limitCharSequenceLength(remoteMessage.getNotification().body);
					builder.setStyle(style);

					// content text of the collapsed notification
					builder.contentText = NotificationCompat.Builder.limitCharSequenceLength(remoteMessage.getNotification().body);
					builder.notification.defaults = Notification.DEFAULT_ALL; // sound, vibration and lights
					builder.notification.flags |= Notification.FLAG_SHOW_LIGHTS;
					// Every message is posted with notification id 1, so a new push replaces the
					// one still shown. Auto-cancel removes it when it is tapped.
					builder.setAutoCancel(true); 
					// build
					notificationManager.notify(1, builder.build());
				}
			}

		} catch (Exception ex) {
			ErrorLog.log(ex);
		}
	}

	@Override
	public final void onNewToken(String newToken) {
		try {
			if (TextUtils.isEmpty(newToken) == false) {
				// The old token has to be read before the put below overwrites it.
				final String oldToken = AppSettings.getInstance().preferences.getString("DEVICE_ID", null);
				AppSettings.getInstance().preferences.edit().putString("DEVICE_ID", newToken).apply();
				// inform UI threads
				BroadcastHelper.send("cz.elrevan.nad.NAD_BROADCAST_ACTION_NEW_PUSH_TOKEN");
				// No replacement runs for the first token, whether missing or the empty first-run
				// default, or when the same value is issued again.
				if (TextUtils.isEmpty(oldToken)==false && oldToken.equals(newToken)== false) {
					final NadDataLoader dataLoader = new NadDataLoader(this, oldToken, newToken);
					dataLoader.replaceDeviceToken();
				}
			}
		} catch (Exception ex) {
			ErrorLog.log(ex);
		}
	}
}
