package startup;

import h.i;

import o3.NotificationService;

public class AppInitHelper extends NotificationService {
	public AppInitHelper(final i activity) {
		super(activity);
	}
}
