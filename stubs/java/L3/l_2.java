// Stand-in for kotlin.jvm.functions.Function1 (invoke is h).
package L3;

import kotlin.jvm.functions.Function1;

public interface l_2 extends Function1 {
	Object h(Object o);

	@Override
	default Object invoke(Object o) {
		return h(o);
	}
}
