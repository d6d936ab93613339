/*
 * Runs a Continuation once a task finishes. onComplete takes the finished task, wraps it with this
 * listener in a ContinueWithRunnable, and hands that to the executor, so the continuation runs on
 * the executor's thread. The continuation and the TaskImpl stay package-visible so that the
 * runnable can reach them through this listener.
 */
package com.google.android.gms.tasks;

import android.support.annotation.NonNull;

import java.util.concurrent.Executor;

/**
 * Hands each completed task to the executor, wrapped in ContinueWithRunnable; continuation and source are package-visible, unlike executor.
 */
final class ContinueWithCompletionListener<TResult, TContinuationResult> implements TaskCompletionListener<TResult> {
    private final Executor executor;
    final Continuation<TResult, TContinuationResult> continuation;
    final TaskImpl<TContinuationResult> source;

    public ContinueWithCompletionListener(@NonNull Executor executor, @NonNull Continuation<TResult, TContinuationResult> continuation, @NonNull TaskImpl<TContinuationResult> source) {
        this.executor = executor;
        this.continuation = continuation;
        this.source = source;
    }

    @Override
    public final void onComplete(@NonNull Task<TResult> task) {
        // No check of the task's state is made here, so failed and cancelled tasks are dispatched
        // too.
        this.executor.execute(new ContinueWithRunnable(this, task));
    }

    @Override
    public final void cancel() {
        // This listener cannot be removed; calling this always throws.
        throw new UnsupportedOperationException();
    }
}
