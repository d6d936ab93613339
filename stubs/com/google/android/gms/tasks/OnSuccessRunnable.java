/* Stand-in (stubs/) for play-services' internal success-listener runnable. */
package com.google.android.gms.tasks;

/**
 * Gives the holder's OnSuccessListener the task's result, unless it was cleared meanwhile.
 */
final class OnSuccessRunnable<TResult> implements Runnable {
    private final OnSuccessCompletionListener<TResult> owner;
    private final Task<TResult> task;

    OnSuccessRunnable(OnSuccessCompletionListener<TResult> listener, Task<TResult> task) {
        this.owner = listener;
        this.task = task;
    }

    @Override
    public final void run() {
        synchronized (this.owner.lock) {
            if (this.owner.listener != null) {
                this.owner.listener.onSuccess(this.task.getResult());
            }
        }
    }
}
