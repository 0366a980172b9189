// Stand-in for Firebase Messaging's service: push can't be had; intents sent to it (a new token, or a message) reach onNewToken / onMessageReceived on its own thread, as in the real one.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import e3.s_2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FirebaseMessagingService extends Service {
	private final ExecutorService executor = Executors.newSingleThreadExecutor(new m1.a_2("Firebase-Messaging-Intent-Handle"));

	public void onMessageReceived(s_2 message) {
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
				onMessageReceived(intent.hasExtra("title") || intent.hasExtra("body") ? new s_2(intent.getStringExtra("title"), intent.getStringExtra("body")) : new s_2());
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
