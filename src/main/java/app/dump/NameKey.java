package app.dump;

import M3.h_2;

public final class NameKey {
    public final String name;

    public NameKey(String str) {
        h_2.e("name", str);
        this.name = str;
    }

    /**
     * Equality and hashCode both depend only on name, so two keys with the same name match as map
     * keys.
     */
    public final boolean equals(Object obj) {
        if (obj instanceof NameKey) {
            return h_2.a(this.name, ((NameKey) obj).name);
        }
        return false;
    }

    public final int hashCode() {
        return this.name.hashCode();
    }

    public final String toString() {
        return this.name;
    }
}
