package com.google.android.gms.tasks;

import android.support.annotation.NonNull;

import java.util.concurrent.Executor;

/**
 * Same shape as ContinueWithTaskCompletionListener, but the continuation has type SuccessContinuation; both outcomes of the follow-up go straight to
 * c.
 */
final class OnSuccessTaskCompletionListener<TResult, TContinuationResult> implements TaskCompletionListener<TResult>, OnFailureListener, OnSuccessListener<TContinuationResult> {
    private final Executor a;
    final SuccessContinuation<TResult, TContinuationResult> b;
    /**
     * Private here, unlike ContinueWithTaskCompletionListener, so only the forwarding methods below complete it.
     */
    private final TaskImpl<TContinuationResult> c;

    public OnSuccessTaskCompletionListener(@NonNull Executor executor, @NonNull SuccessContinuation<TResult, TContinuationResult> continuation, @NonNull TaskImpl<TContinuationResult> source) {
        this.a = executor;
        this.b = continuation;
        this.c = source;
    }

    @Override
    public final void onComplete(@NonNull Task<TResult> task) {
        this.a.execute(new OnSuccessTaskRunnable(this, task));
    }

    @Override
    public final void cancel() {
        // Always throws, so this listener cannot be removed.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onSuccess(TContinuationResult result) {
        this.c.setResult(result);
    }

    @Override
    public final void onFailure(@NonNull Exception exception) {
        this.c.setException(exception);
    }
}
