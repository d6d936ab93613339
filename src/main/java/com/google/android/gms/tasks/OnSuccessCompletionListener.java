/*
 * Mirrors OnFailureCompletionListener for successful tasks. onComplete skips any task whose
 * isSuccessful() is false and checks under lock that listener is still set. It then queues an
 * OnSuccessRunnable, given this holder and the task, on the executor.
 */
package com.google.android.gms.tasks;

import android.support.annotation.NonNull;

import java.util.concurrent.Executor;

final class OnSuccessCompletionListener<TResult> implements TaskCompletionListener<TResult> {
    private final Executor executor;
    /**
     * Guards listener, which cancel may clear from a different thread than the one calling
     * onComplete.
     */
    final Object lock = new Object();
    /**
     * Accepts a listener typed for any supertype of TResult.
     */
    OnSuccessListener<? super TResult> listener;

    public OnSuccessCompletionListener(@NonNull Executor executor, @NonNull OnSuccessListener<? super TResult> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(@NonNull Task<TResult> task) {
        // Acts only when task.isSuccessful() is true, the opposite of OnFailureCompletionListener.
        if (task.isSuccessful()) {
            synchronized (this.lock) {
                if (this.listener == null) {
                    return;
                }
            }
            this.executor.execute(new OnSuccessRunnable(this, task));
        }
    }

    @Override
    public final void cancel() {
        // Once cleared, later calls to onComplete(task) return before dispatching OnSuccessRunnable.
        synchronized (this.lock) {
            this.listener = null;
        }
    }
}
