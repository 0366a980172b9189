// Stand-in for Google Maps' UiSettings under its readable names (p4.b_2 does the work).
package mapui;

import mapbinder.SettingsProxy;

public class MapSettings extends p4.b_2 {
	public final SettingsProxy delegate = o;

	public void setEnabled(boolean enabled) {
		k(enabled);
	}

	public void refresh() {
		j();
	}
}
