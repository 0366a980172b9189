// Stand-in for FirebaseApp: the default app is the application context.
package t2;

import android.content.Context;

import app.AppContext;

public final class f_2 {
	public final Context context;

	private f_2(Context context) {
		this.context = context;
	}

	public static f_2 c() {
		return new f_2(AppContext.getContext());
	}
}
