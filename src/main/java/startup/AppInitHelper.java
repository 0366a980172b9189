/*
 * Subclasses NotificationService unchanged, handing the activity to its constructor.
 */
package startup;

import androidx.appcompat.app.AppCompatActivity;

import o3.NotificationService;

public class AppInitHelper extends NotificationService {
	public AppInitHelper(final AppCompatActivity activity) {
		super(activity);
	}
}
