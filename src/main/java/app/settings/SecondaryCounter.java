/*
 * Singleton whose read method returns ConfigStore's secondary value on every call.
 */
package app.settings;

import config.ConfigStore;

public final class SecondaryCounter {
    public static final SecondaryCounter INSTANCE = new SecondaryCounter();

    public final int read() {
        return ConfigStore.getSecondary();
    }
}
