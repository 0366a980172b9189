// Stand-in for kotlin.jvm.functions.Function2 (a suspend function of one value: value, continuation).
package L3;

import kotlin.jvm.functions.Function2;

public interface p_2 extends Function2<Object, Object, Object> {
}
