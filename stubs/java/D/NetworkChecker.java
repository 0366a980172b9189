// Stand-in for the connectivity helper (plain working replacement on android.net.NetworkInfo): is the device online.
package D;

import android.net.NetworkInfo;

public final class NetworkChecker {
	public static boolean isConnected(NetworkInfo info) {
		return info != null && info.isConnected();
	}
}
