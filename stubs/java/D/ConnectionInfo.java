// Stand-in for the connectivity helper (plain working replacement on android.net.ConnectivityManager): the active network.
package D;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ConnectionInfo {
	public final NetworkInfo info;

	public ConnectionInfo(Context context) {
		info = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
	}
}
