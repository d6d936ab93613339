/* Stand-in (stubs/) for play-services' internal failure-listener runnable. */
package com.google.android.gms.tasks;

/**
 * Gives the holder's OnFailureListener the task's exception, unless it was cleared meanwhile.
 */
final class OnFailureRunnable<TResult> implements Runnable {
    private final OnFailureCompletionListener<TResult> a;
    private final Task<TResult> b;

    OnFailureRunnable(OnFailureCompletionListener<TResult> listener, Task<TResult> task) {
        this.a = listener;
        this.b = task;
    }

    @Override
    public final void run() {
        synchronized (this.a.b) {
            if (this.a.c != null) {
                this.a.c.onFailure(this.b.getException());
            }
        }
    }
}
