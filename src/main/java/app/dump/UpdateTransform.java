package app.dump;

import L3.p_2;

import blocks.SelfBlock;

import kotlin.coroutines.Continuation;

/**
 * The transform DelegatingFlow hands on: a suspend function of the value that calls the caller's
 * transform (kind 0 of SelfBlock).
 */
public final class UpdateTransform extends SelfBlock implements p_2 {
    public UpdateTransform(p_2 transform, Continuation completion, int kind) {
        super(transform, completion, kind);
    }
}
