// Stand-in for the shrinker's merged enum values() lookup, by enum id (9: the kinds of a stored preference value).
package enums;

public final class EnumValues {
	enum ValueKind { BOOLEAN, FLOAT, INTEGER, LONG, STRING, STRING_SET, DOUBLE, BYTES, NOT_SET }

	public static Enum[] values(int id) {
		if (id == 9) {
			return ValueKind.values();
		}
		throw new IllegalArgumentException("enum id " + id);
	}
}
