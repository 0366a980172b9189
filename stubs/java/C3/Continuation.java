// Stand-in for kotlin.coroutines.Continuation under the name the app was built against.
package C3;

public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {
}
