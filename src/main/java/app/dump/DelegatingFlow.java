package app.dump;

import Z.h_2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

/**
 * Delegates to another h_2; the transform passed to a() is wrapped in an UpdateTransform.
 */
public final class DelegatingFlow implements h_2 {
    public final h_2 delegate;

    public DelegatingFlow(h_2 delegate) {
        this.delegate = delegate;
    }

    @Override // Z.h_2
    public final Flow b() {
        // b() is passed through unchanged.
        return this.delegate.b();
    }

    @Override // Z.h_2
    public final Object a(Function2 collector, Continuation continuation) {
        // The delegate receives an UpdateTransform built around the caller's collector, never the
        // collector itself.
        return this.delegate.a(new UpdateTransform(collector, null, 0), continuation);
    }
}
