package t2;

import android.content.Context;
import android.content.Intent;

import app.AppContext;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class Broadcasts {
	// Sent to this package only (the receivers are registered unexported, broadcasts.BroadcastRegistry).
	public static void send(final String action) {
		final Context context = AppContext.getContext();
		context.sendBroadcast(new Intent(action).setPackage(context.getPackageName()));
	}

	// The continuation as its dispatcher runs it (kotlin's intercepted()).
	public static Continuation intercepted(final Continuation continuation) {
		return IntrinsicsKt.intercepted(continuation);
	}
}
