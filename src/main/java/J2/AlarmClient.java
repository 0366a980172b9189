/*
 * Asks the alarms web service for the alarms of one group id through ResponseList.call, using the
 * endpoint and timeout set on the instance beforehand. Any failure is logged and returns an empty
 * list of kind 2 rather than throwing.
 */
package J2;

import app.ws.ResponseList;

import p1.ErrorLogger;

/**
 * Reads the alarms the notification service keeps for one GROUP_ID, as StationConfig items.
 */
public final class AlarmClient {
	public String endpoint;
	public int timeout;

	public ResponseList fetch(String groupId) {
		try {
			A4.g_2 request = new A4.g_2("http://www.basin-agency.example/projects/mNAD_notif", "GetAlarms");
			request.h("user", groupId);
			return ResponseList.call(endpoint, timeout, "https://www.basin-agency.example/projects/mNAD_notif/GetAlarms", request, 2);
		} catch (Exception e) {
			ErrorLogger.log(e);
			return new ResponseList(2);
		}
	}
}
