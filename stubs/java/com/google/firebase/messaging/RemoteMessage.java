// Stand-in for Firebase's RemoteMessage: getNotification() is the notification part (title, body) or null.
package com.google.firebase.messaging;

public final class RemoteMessage {
	public static final class Notification {
		public final String title;
		public final String body;

		Notification(String title, String body) {
			this.title = title;
			this.body = body;
		}
	}

	private final Notification notification;

	public RemoteMessage() {
		notification = null;
	}

	public RemoteMessage(String title, String body) {
		notification = new Notification(title, body);
	}

	public Notification getNotification() {
		return notification;
	}
}
