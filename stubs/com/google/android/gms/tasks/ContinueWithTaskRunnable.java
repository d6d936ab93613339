/* Stand-in (stubs/) for play-services' internal task-continuation runnable. */
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

/**
 * Runs the listener's continuation to get a follow-up task, and makes the listener its success and failure listener.
 */
final class ContinueWithTaskRunnable<TResult, TContinuationResult> implements Runnable {
    private final ContinueWithTaskCompletionListener<TResult, TContinuationResult> a;
    private final Task<TResult> b;

    ContinueWithTaskRunnable(ContinueWithTaskCompletionListener<TResult, TContinuationResult> listener, Task<TResult> task) {
        this.a = listener;
        this.b = task;
    }

    @Override
    public final void run() {
        Task<TContinuationResult> next;
        try {
            next = this.a.b.then(this.b);
        } catch (Exception exception) {
            this.a.c.setException(exception);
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
