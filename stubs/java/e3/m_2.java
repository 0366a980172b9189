// Stand-in for Firebase Messaging's token task: kind 0 makes a fresh token and hands it to the app's messaging service, kind 1 deletes the token.
package e3;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.UUID;

public final class m_2 implements Runnable {
	public final FirebaseMessaging messaging;
	public final TaskCompletionSource source;
	public final int kind;

	public m_2(FirebaseMessaging messaging, TaskCompletionSource source, int kind) {
		this.messaging = messaging;
		this.source = source;
		this.kind = kind;
	}

	@Override
	public void run() {
		switch (kind) {
		case 0: {
			// The token here is a random UUID made on the device, unlike Firebase Messaging, which
			// gets its token from Google's servers.
			String token = UUID.randomUUID().toString();
			synchronized (messaging) {
				messaging.token = token;
			}
			Context context = messaging.context;
			Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName());
			for (ResolveInfo service : context.getPackageManager().queryIntentServices(event, 0)) {
				context.startService(new Intent("com.google.firebase.messaging.NEW_TOKEN").setClassName(context, service.serviceInfo.name).putExtra("token", token));
			}
			source.setResult(token);
			return;
		}
		default:
			synchronized (messaging) {
				messaging.token = null;
			}
			source.setResult(null);
			return;
		}
	}
}
