/*
 * Delivers a completed task to an OnCompleteListener on an executor, unless cancel has already
 * cleared it. onComplete checks c under lock b and then queues an OnCompleteRunnable that is given
 * this holder and the task. cancel can run on a different thread from onComplete, which is why
 * both use the shared lock.
 */
package com.google.android.gms.tasks;

import android.support.annotation.NonNull;

import java.util.concurrent.Executor;

/**
 * Listener holder whose callback can be cleared; lock b guards every read and write of c.
 */
final class OnCompleteCompletionListener<TResult> implements TaskCompletionListener<TResult> {
    private final Executor a;
    final Object b = new Object();
    OnCompleteListener<TResult> c;

    public OnCompleteCompletionListener(@NonNull Executor executor, @NonNull OnCompleteListener<TResult> listener) {
        this.a = executor;
        this.c = listener;
    }

    @Override
    public final void onComplete(@NonNull Task<TResult> task) {
        // The lock covers only the null check; clearing c after it does not withdraw the OnCompleteRunnable already
        // handed to the executor.
        synchronized (this.b) {
            if (this.c == null) {
                return;
            }
        }
        this.a.execute(new OnCompleteRunnable(this, task));
    }

    @Override
    public final void cancel() {
        synchronized (this.b) {
            // Nothing in this class sets c again, so clearing it is one-way and every later
            // onComplete returns early.
            this.c = null;
        }
    }
}
