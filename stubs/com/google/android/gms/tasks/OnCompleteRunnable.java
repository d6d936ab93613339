/* Stand-in (stubs/) for play-services' internal complete-listener runnable. */
package com.google.android.gms.tasks;

/**
 * Calls the holder's OnCompleteListener with the task, unless it was cleared meanwhile.
 */
final class OnCompleteRunnable<TResult> implements Runnable {
    private final OnCompleteCompletionListener<TResult> a;
    private final Task<TResult> b;

    OnCompleteRunnable(OnCompleteCompletionListener<TResult> listener, Task<TResult> task) {
        this.a = listener;
        this.b = task;
    }

    @Override
    public final void run() {
        synchronized (this.a.b) {
            if (this.a.c != null) {
                this.a.c.onComplete(this.b);
            }
        }
    }
}
