/*
 * Checks the preferences written on first start, and that running initDefaultPreferences again
 * keeps both a value changed since and the generated 8-character group.
 */
package cz.elrevan.nad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import app.AppSettings;

import org.junit.Test;

public class AppTest extends NadTest {

	@Test
	public void startWritesFirstRunDefaultsOnce() {
		SharedPreferences prefs = AppSettings.getInstance().preferences;
		assertTrue(prefs.getBoolean("FIRST_RUN", false));
		assertEquals(0, prefs.getInt("START_TAB", -1));
		assertEquals("", prefs.getString("DEVICE_ID", null));
		String group = prefs.getString("GROUP_ID", "");
		assertEquals(8, group.length());
		// The start tab is changed first, to show that the second run does not overwrite keys that
		// already exist.
		prefs.edit().putInt("START_TAB", 1).commit();
		NadApplication.initDefaultPreferences();
		assertEquals(1, prefs.getInt("START_TAB", -1));
		assertEquals(group, prefs.getString("GROUP_ID", ""));
	}
}
