// Stand-in for kotlin's Intrinsics (null checks, equality) under the name the app was built against.
package M3;

import kotlin.jvm.internal.Intrinsics;

public class h_2 {
	public static boolean a(Object first, Object second) {
		return Intrinsics.areEqual(first, second);
	}

	public static void d(String expression, Object value) {
		Intrinsics.checkNotNullExpressionValue(value, expression);
	}

	public static void e(String parameter, Object value) {
		Intrinsics.checkNotNullParameter(value, parameter);
	}
}
