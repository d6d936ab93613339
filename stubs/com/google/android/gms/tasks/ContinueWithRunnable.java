/* Stand-in (stubs/) for play-services' internal continuation runnable. */
package com.google.android.gms.tasks;

/**
 * Runs the listener's continuation on the task and completes the listener's source with its value or its exception.
 */
final class ContinueWithRunnable<TResult, TContinuationResult> implements Runnable {
    private final ContinueWithCompletionListener<TResult, TContinuationResult> owner;
    private final Task<TResult> task;

    ContinueWithRunnable(ContinueWithCompletionListener<TResult, TContinuationResult> listener, Task<TResult> task) {
        this.owner = listener;
        this.task = task;
    }

    @Override
    public final void run() {
        TContinuationResult result;
        try {
            result = this.owner.continuation.then(this.task);
        } catch (Exception exception) {
            this.owner.source.setException(exception);
            return;
        }
        this.owner.source.setResult(result);
    }
}
