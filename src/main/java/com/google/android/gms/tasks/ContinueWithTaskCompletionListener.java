/*
 * Chains a continuation that returns another task. onComplete queues a ContinueWithTaskRunnable on
 * the executor. This same object is also a success listener and a failure listener, so it is where
 * the follow-up task's outcome comes back. onSuccess and onFailure copy that outcome into source,
 * so source completes when the follow-up task does.
 */
package com.google.android.gms.tasks;

import android.support.annotation.NonNull;

import java.util.concurrent.Executor;

/**
 * Like ContinueWithCompletionListener, but the continuation yields a task, and this listener itself receives that task's value or failure.
 */
final class ContinueWithTaskCompletionListener<TResult, TContinuationResult> implements TaskCompletionListener<TResult>, OnFailureListener, OnSuccessListener<TContinuationResult> {
    private final Executor executor;
    final Continuation<TResult, Task<TContinuationResult>> continuation;
    final TaskImpl<TContinuationResult> source;

    public ContinueWithTaskCompletionListener(@NonNull Executor executor, @NonNull Continuation<TResult, Task<TContinuationResult>> continuation, @NonNull TaskImpl<TContinuationResult> source) {
        this.executor = executor;
        this.continuation = continuation;
        this.source = source;
    }

    @Override
    public final void onComplete(@NonNull Task<TResult> task) {
        // The task's outcome is not checked here; the runnable receives the task whatever its
        // outcome.
        this.executor.execute(new ContinueWithTaskRunnable(this, task));
    }

    @Override
    public final void cancel() {
        // Always throws, so this listener cannot be removed.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onSuccess(TContinuationResult result) {
        // Both outcomes go to c unchanged, so whichever is reported completes it.
        this.source.setResult(result);
    }

    @Override
    public final void onFailure(@NonNull Exception exception) {
        // The exception is passed on as it came, without wrapping, so callers of source see the
        // follow-up task's own exception.
        this.source.setException(exception);
    }
}
