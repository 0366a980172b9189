// Stand-in for kotlin's coroutine intrinsics: the suspended marker.
package D3;

public final class CoroutineSingletons {
	public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
}
