// Stand-in for androidx's Loader type under the readable name part of the app uses (see q0.b_2).
package loaders;

public abstract class BaseLoader {
}
