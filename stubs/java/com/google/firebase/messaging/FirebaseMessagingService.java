// Stand-in for Firebase Messaging's service: push can't be had; intents sent to it (a new token, or a message) reach onNewToken / onMessageReceived on its own thread, as in the real one.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.google.android.gms.common.util.concurrent.NamedThreadFactory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FirebaseMessagingService extends Service {
	private final ExecutorService executor = Executors.newSingleThreadExecutor(new NamedThreadFactory("Firebase-Messaging-Intent-Handle"));

	public void onMessageReceived(RemoteMessage message) {
	}

	public void onNewToken(String token) {
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		executor.execute(() -> {
			if ("com.google.firebase.messaging.NEW_TOKEN".equals(intent.getAction())) {
				onNewToken(intent.getStringExtra("token"));
			} else {
				// A message has a notification part when it carries a title or a body.
				onMessageReceived(intent.hasExtra("title") || intent.hasExtra("body") ? new RemoteMessage(intent.getStringExtra("title"), intent.getStringExtra("body")) : new RemoteMessage());
			}
			stopSelf(startId);
		});
		return START_NOT_STICKY;
	}

	@Override
	public void onDestroy() {
		executor.shutdown();
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
