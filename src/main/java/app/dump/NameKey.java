/*
 * Wraps a non-null name as a map key whose equality, hash and text all come from the name alone,
 * so equal names find the same entry.
 */
package app.dump;

import kotlin.jvm.internal.Intrinsics;

public final class NameKey {
    public final String name;

    public NameKey(String str) {
        Intrinsics.checkNotNullParameter(str, "name");
        this.name = str;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof NameKey) {
            return Intrinsics.areEqual(this.name, ((NameKey) obj).name);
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
