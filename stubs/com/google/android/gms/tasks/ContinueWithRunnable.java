/* Stand-in (stubs/) for play-services' internal continuation runnable. */
package com.google.android.gms.tasks;

/**
 * Runs the listener's continuation on the task and completes the listener's source with its value or its exception.
 */
final class ContinueWithRunnable<TResult, TContinuationResult> implements Runnable {
    private final ContinueWithCompletionListener<TResult, TContinuationResult> a;
    private final Task<TResult> b;

    ContinueWithRunnable(ContinueWithCompletionListener<TResult, TContinuationResult> listener, Task<TResult> task) {
        this.a = listener;
        this.b = task;
    }

    @Override
    public final void run() {
        TContinuationResult result;
        try {
            result = this.a.b.then(this.b);
        } catch (Exception exception) {
            this.a.c.setException(exception);
            return;
        }
        this.a.c.setResult(result);
    }
}
