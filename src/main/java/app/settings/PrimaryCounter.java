/*
 * Singleton whose read method returns ConfigStore's primary value on every call.
 */
package app.settings;

import config.ConfigStore;

public final class PrimaryCounter {
    public static final PrimaryCounter INSTANCE = new PrimaryCounter();

    public final int read() {
        return ConfigStore.getPrimary();
    }
}
