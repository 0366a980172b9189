/*
 * Adds nothing to SelfBlock: the transform, the completion and the kind go straight to its
 * constructor, which holds all the behaviour.
 */
package app.dump;

import blocks.SelfBlock;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The transform DelegatingFlow hands on: a suspend function of the value that calls the caller's
 * transform (kind 0 of SelfBlock).
 */
public final class UpdateTransform extends SelfBlock {
    public UpdateTransform(Function2 transform, Continuation completion, int kind) {
        super(transform, completion, kind);
    }
}
