// Stand-in for kotlin.coroutines.Continuation under its other obfuscated name.
package E3;

public interface c_2 extends C3.Continuation {
}
