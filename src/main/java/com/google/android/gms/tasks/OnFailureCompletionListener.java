/*
 * Passes an unsuccessful task to an OnFailureListener on an executor. onComplete ignores
 * successful tasks and checks under lock that the listener is still set. It then queues an
 * OnFailureRunnable built from this holder and the task. cancel clears the listener under the same
 * lock, so later completions dispatch nothing.
 */
package com.google.android.gms.tasks;

import android.support.annotation.NonNull;

import java.util.concurrent.Executor;

final class OnFailureCompletionListener<TResult> implements TaskCompletionListener<TResult> {
    private final Executor executor;
    OnFailureListener listener;
    final Object lock = new Object();

    public OnFailureCompletionListener(@NonNull Executor executor, @NonNull OnFailureListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(@NonNull Task<TResult> task) {
        // Reacts only when task.isSuccessful() is false; OnSuccessCompletionListener handles the true case.
        if (!task.isSuccessful()) {
            // Same check-then-dispatch as OnCompleteCompletionListener: the lock does not cover the executor call.
            synchronized (this.lock) {
                if (this.listener == null) {
                    return;
                }
            }
            this.executor.execute(new OnFailureRunnable(this, task));
        }
    }

    @Override
    public final void cancel() {
        synchronized (this.lock) {
            // Calling cancel again only writes null again, so repeated calls change nothing.
            this.listener = null;
        }
    }
}
