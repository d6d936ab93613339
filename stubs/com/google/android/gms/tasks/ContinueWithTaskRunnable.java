/* Stand-in (stubs/) for play-services' internal task-continuation runnable. */
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

/**
 * Runs the listener's continuation to get a follow-up task, and makes the listener its success and failure listener.
 */
final class ContinueWithTaskRunnable<TResult, TContinuationResult> implements Runnable {
    private final ContinueWithTaskCompletionListener<TResult, TContinuationResult> owner;
    private final Task<TResult> task;

    ContinueWithTaskRunnable(ContinueWithTaskCompletionListener<TResult, TContinuationResult> listener, Task<TResult> task) {
        this.owner = listener;
        this.task = task;
    }

    @Override
    public final void run() {
        Task<TContinuationResult> next;
        try {
            next = this.owner.continuation.then(this.task);
        } catch (Exception exception) {
            this.owner.source.setException(exception);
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
