// Stand-in for the library's two stored config values; nothing in the app sets them, so they keep their defaults (0).
package config;

public final class ConfigStore {
	private static int primary;
	private static int secondary;

	public static int getPrimary() {
		return primary;
	}

	public static int getSecondary() {
		return secondary;
	}
}
