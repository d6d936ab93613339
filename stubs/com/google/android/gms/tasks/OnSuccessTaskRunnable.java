/* Stand-in (stubs/) for play-services' internal success-continuation runnable. */
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

/**
 * Applies the listener's success continuation to the task's result and makes the listener the listener of the follow-up;
 * a failed task fails the listener's source with its exception.
 */
final class OnSuccessTaskRunnable<TResult, TContinuationResult> implements Runnable {
    private final OnSuccessTaskCompletionListener<TResult, TContinuationResult> a;
    private final Task<TResult> b;

    OnSuccessTaskRunnable(OnSuccessTaskCompletionListener<TResult, TContinuationResult> listener, Task<TResult> task) {
        this.a = listener;
        this.b = task;
    }

    @Override
    public final void run() {
        if (!this.b.isSuccessful()) {
            this.a.onFailure(this.b.getException());
            return;
        }
        Task<TContinuationResult> next;
        try {
            next = this.a.b.then(this.b.getResult());
        } catch (Exception exception) {
            this.a.onFailure(exception);
            return;
        }
        if (next == null) {
            this.a.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }
        // The follow-up reports on the thread that completes it.
        Executor direct = Runnable::run;
        next.addOnSuccessListener(direct, this.a);
        next.addOnFailureListener(direct, this.a);
    }
}
