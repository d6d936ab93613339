/* Stand-in (stubs/) for play-services' internal success-listener runnable. */
package com.google.android.gms.tasks;

/**
 * Gives the holder's OnSuccessListener the task's result, unless it was cleared meanwhile.
 */
final class OnSuccessRunnable<TResult> implements Runnable {
    private final OnSuccessCompletionListener<TResult> a;
    private final Task<TResult> b;

    OnSuccessRunnable(OnSuccessCompletionListener<TResult> listener, Task<TResult> task) {
        this.a = listener;
        this.b = task;
    }

    @Override
    public final void run() {
        synchronized (this.a.b) {
            if (this.a.c != null) {
                this.a.c.onSuccess(this.b.getResult());
            }
        }
    }
}
