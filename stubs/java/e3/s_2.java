// Stand-in for Firebase's RemoteMessage: a() is the notification part (a title, b body) or null.
package e3;

public final class s_2 {
	public static final class Notification {
		public final String a;
		public final String b;

		Notification(String title, String body) {
			a = title;
			b = body;
		}
	}

	private final Notification notification;

	public s_2() {
		notification = null;
	}

	public s_2(String title, String body) {
		notification = new Notification(title, body);
	}

	public Notification a() {
		return notification;
	}
}
