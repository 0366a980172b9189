package t2;

public final class Broadcasts {
	// Sent to this package only (the receivers are registered unexported, broadcasts.BroadcastRegistry).
	public static void send(final String action) {
		final android.content.Context context = app.AppContext.getContext();
		context.sendBroadcast(new android.content.Intent(action).setPackage(context.getPackageName()));
	}

	// The continuation as its dispatcher runs it (kotlin's intercepted()).
	public static kotlin.coroutines.Continuation intercepted(final kotlin.coroutines.Continuation continuation) {
		return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
	}
}
