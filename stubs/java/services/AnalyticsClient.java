// Stand-in for the analytics library's client interface (the calls AnalyticsBridge serves).
package services;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface AnalyticsClient {
	long nextUniqueId();

	void postEvent(String str, String str2, Bundle bundle);

	String readSecondaryString();

	String readTertiaryString();

	List queryList(String str, String str2);

	void applyBundle(Bundle bundle);

	int queryCount(String str);

	String readCachedString();

	void postStringFlagged(String str);

	String readPrimaryString();

	void postEventFlagged(String str, String str2, Bundle bundle);

	Map queryValues(String str, String str2, boolean z);

	void postString(String str);
}
