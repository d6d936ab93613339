package com.google.android.gms.g;

import android.support.annotation.NonNull;

import java.util.concurrent.Executor;

/**
 * Hands each completed task to executor a, wrapped in p; b and c are package-visible, unlike a.
 */
final class o<TResult, TContinuationResult> implements aa<TResult> {
    private final Executor a;
    final a_2<TResult, TContinuationResult> b;
    final ad<TContinuationResult> c;

    public o(@NonNull Executor executor, @NonNull a_2<TResult, TContinuationResult> continuation, @NonNull ad<TContinuationResult> source) {
        this.a = executor;
        this.b = continuation;
        this.c = source;
    }

    @Override
    public final void a(@NonNull g<TResult> task) {
        this.a.execute(new p(this, task));
    }

    @Override
    public final void a() {
        // This listener cannot be removed; calling this always throws.
        throw new UnsupportedOperationException();
    }
}
