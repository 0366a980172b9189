// Stand-in for kotlinx.coroutines.flow.Flow under the name the app was built against.
package X3;

import kotlinx.coroutines.flow.Flow;

public interface c_2 extends Flow {
}
