package com.google.android.gms.tasks;

import android.support.annotation.NonNull;

import java.util.concurrent.Executor;

/**
 * Hands each completed task to executor a, wrapped in ContinueWithRunnable; b and c are package-visible, unlike a.
 */
final class ContinueWithCompletionListener<TResult, TContinuationResult> implements TaskCompletionListener<TResult> {
    private final Executor a;
    final Continuation<TResult, TContinuationResult> b;
    final TaskImpl<TContinuationResult> c;

    public ContinueWithCompletionListener(@NonNull Executor executor, @NonNull Continuation<TResult, TContinuationResult> continuation, @NonNull TaskImpl<TContinuationResult> source) {
        this.a = executor;
        this.b = continuation;
        this.c = source;
    }

    @Override
    public final void onComplete(@NonNull Task<TResult> task) {
        this.a.execute(new ContinueWithRunnable(this, task));
    }

    @Override
    public final void cancel() {
        // This listener cannot be removed; calling this always throws.
        throw new UnsupportedOperationException();
    }
}
