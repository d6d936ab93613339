/* Stand-in (stubs/) for play-services' internal failure-listener runnable. */
package com.google.android.gms.tasks;

/**
 * Gives the holder's OnFailureListener the task's exception, unless it was cleared meanwhile.
 */
final class OnFailureRunnable<TResult> implements Runnable {
    private final OnFailureCompletionListener<TResult> owner;
    private final Task<TResult> task;

    OnFailureRunnable(OnFailureCompletionListener<TResult> listener, Task<TResult> task) {
        this.owner = listener;
        this.task = task;
    }

    @Override
    public final void run() {
        synchronized (this.owner.lock) {
            if (this.owner.listener != null) {
                this.owner.listener.onFailure(this.task.getException());
            }
        }
    }
}
