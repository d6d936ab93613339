package com.google.android.gms.g;

import android.support.annotation.NonNull;

import java.util.concurrent.Executor;

/**
 * Same shape as q, but the continuation has type f; both outcomes of the follow-up go straight to
 * c.
 */
final class y<TResult, TContinuationResult> implements aa<TResult>, c, d<TContinuationResult> {
    private final Executor a;
    final f<TResult, TContinuationResult> b;
    /**
     * Private here, unlike q, so only the forwarding methods below complete it.
     */
    private final ad<TContinuationResult> c;

    public y(@NonNull Executor executor, @NonNull f<TResult, TContinuationResult> continuation, @NonNull ad<TContinuationResult> source) {
        this.a = executor;
        this.b = continuation;
        this.c = source;
    }

    @Override
    public final void a(@NonNull g<TResult> task) {
        this.a.execute(new z(this, task));
    }

    @Override
    public final void a() {
        // Always throws, so this listener cannot be removed.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void a(TContinuationResult result) {
        this.c.a(result);
    }

    @Override
    public final void a(@NonNull Exception exception) {
        this.c.a(exception);
    }
}
