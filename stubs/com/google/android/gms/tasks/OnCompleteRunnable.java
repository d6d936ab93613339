/* Stand-in (stubs/) for play-services' internal complete-listener runnable. */
package com.google.android.gms.tasks;

/**
 * Calls the holder's OnCompleteListener with the task, unless it was cleared meanwhile.
 */
final class OnCompleteRunnable<TResult> implements Runnable {
    private final OnCompleteCompletionListener<TResult> owner;
    private final Task<TResult> task;

    OnCompleteRunnable(OnCompleteCompletionListener<TResult> listener, Task<TResult> task) {
        this.owner = listener;
        this.task = task;
    }

    @Override
    public final void run() {
        synchronized (this.owner.b) {
            if (this.owner.c != null) {
                this.owner.c.onComplete(this.task);
            }
        }
    }
}
