/*
 * Runs a SuccessContinuation when a task finishes, then relays the outcome of the task that the
 * continuation returns. onComplete queues an OnSuccessTaskRunnable on the executor. This object
 * then acts as both the success and the failure listener for that follow-up task, copying its
 * value or exception into source.
 */
package com.google.android.gms.tasks;

import android.support.annotation.NonNull;

import java.util.concurrent.Executor;

/**
 * Same shape as ContinueWithTaskCompletionListener, but the continuation has type SuccessContinuation; both outcomes of the follow-up go straight to
 * the source.
 */
final class OnSuccessTaskCompletionListener<TResult, TContinuationResult> implements TaskCompletionListener<TResult>, OnFailureListener, OnSuccessListener<TContinuationResult> {
    private final Executor executor;
    final SuccessContinuation<TResult, TContinuationResult> continuation;
    /**
     * Private here, unlike ContinueWithTaskCompletionListener, so only the forwarding methods below complete it.
     */
    private final TaskImpl<TContinuationResult> source;

    public OnSuccessTaskCompletionListener(@NonNull Executor executor, @NonNull SuccessContinuation<TResult, TContinuationResult> continuation, @NonNull TaskImpl<TContinuationResult> source) {
        this.executor = executor;
        this.continuation = continuation;
        this.source = source;
    }

    @Override
    public final void onComplete(@NonNull Task<TResult> task) {
        // Every completion is dispatched, whether the task succeeded or not; this method makes no
        // check before queuing the runnable.
        this.executor.execute(new OnSuccessTaskRunnable(this, task));
    }

    @Override
    public final void cancel() {
        // Always throws, so this listener cannot be removed.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onSuccess(TContinuationResult result) {
        // The value is forwarded unchanged, and a null value is forwarded as null.
        this.source.setResult(result);
    }

    @Override
    public final void onFailure(@NonNull Exception exception) {
        this.source.setException(exception);
    }
}
