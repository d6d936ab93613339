/* Stand-in (stubs/) for play-services' internal success-continuation runnable. */
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

/**
 * Applies the listener's success continuation to the task's result and makes the listener the listener of the follow-up;
 * a failed task fails the listener's source with its exception.
 */
final class OnSuccessTaskRunnable<TResult, TContinuationResult> implements Runnable {
    private final OnSuccessTaskCompletionListener<TResult, TContinuationResult> owner;
    private final Task<TResult> task;

    OnSuccessTaskRunnable(OnSuccessTaskCompletionListener<TResult, TContinuationResult> listener, Task<TResult> task) {
        this.owner = listener;
        this.task = task;
    }

    @Override
    public final void run() {
        if (!this.task.isSuccessful()) {
            this.owner.onFailure(this.task.getException());
            return;
        }
        Task<TContinuationResult> next;
        try {
            next = this.owner.continuation.then(this.task.getResult());
        } catch (Exception exception) {
            this.owner.onFailure(exception);
            return;
        }
        if (next == null) {
            this.owner.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }
        // The follow-up reports on the thread that completes it.
        Executor direct = Runnable::run;
        next.addOnSuccessListener(direct, this.owner);
        next.addOnFailureListener(direct, this.owner);
    }
}
