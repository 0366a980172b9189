// Stand-in for Firebase Messaging's entry point (plain stand-in: tokens are made locally by e3.m_2).
package com.google.firebase.messaging;

import android.content.Context;

import app.AppSettings;

import com.google.android.gms.common.util.concurrent.NamedThreadFactory;
import com.google.firebase.FirebaseApp;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class FirebaseMessaging {
	public static AppSettings k;
	private static FirebaseMessaging instance;
	public final Context context;
	public final Executor f = Executors.newSingleThreadExecutor(new NamedThreadFactory("Firebase-Messaging-Task"));
	// The current token; null until one is made or after it is deleted.
	public String token;

	private FirebaseMessaging(Context context) {
		this.context = context;
	}

	public static synchronized FirebaseMessaging getInstance(FirebaseApp app) {
		if (instance == null || instance.context != app.context) {
			instance = new FirebaseMessaging(app.context);
		}
		return instance;
	}

	public synchronized String getTokenWithoutTriggeringSync() {
		return token;
	}
}
