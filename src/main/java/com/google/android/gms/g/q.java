package com.google.android.gms.g;

import android.support.annotation.NonNull;

import java.util.concurrent.Executor;

/**
 * Like o, but continuation b yields a task, and q itself receives that task's value or failure.
 */
final class q<TResult, TContinuationResult> implements aa<TResult>, c, d<TContinuationResult> {
    private final Executor a;
    final a_2<TResult, g<TContinuationResult>> b;
    final ad<TContinuationResult> c;

    public q(@NonNull Executor executor, @NonNull a_2<TResult, g<TContinuationResult>> continuation, @NonNull ad<TContinuationResult> source) {
        this.a = executor;
        this.b = continuation;
        this.c = source;
    }

    @Override
    public final void a(@NonNull g<TResult> task) {
        this.a.execute(new r(this, task));
    }

    @Override
    public final void a() {
        // Always throws, so this listener cannot be removed.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void a(TContinuationResult result) {
        // Both outcomes go to c unchanged, so whichever is reported completes it.
        this.c.a(result);
    }

    @Override
    public final void a(@NonNull Exception exception) {
        this.c.a(exception);
    }
}
