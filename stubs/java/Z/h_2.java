// Stand-in for the data store interface: its data flow and an update by a suspend transform.
package Z;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

public interface h_2 {
	Flow b();

	Object a(Function2 transform, Continuation continuation);
}
