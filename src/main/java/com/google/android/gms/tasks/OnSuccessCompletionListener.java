package com.google.android.gms.tasks;

import android.support.annotation.NonNull;

import java.util.concurrent.Executor;

final class OnSuccessCompletionListener<TResult> implements TaskCompletionListener<TResult> {
    private final Executor a;
    final Object b = new Object();
    /**
     * Accepts a listener typed for any supertype of TResult.
     */
    OnSuccessListener<? super TResult> c;

    public OnSuccessCompletionListener(@NonNull Executor executor, @NonNull OnSuccessListener<? super TResult> listener) {
        this.a = executor;
        this.c = listener;
    }

    @Override
    public final void onComplete(@NonNull Task<TResult> task) {
        // Acts only when task.isSuccessful() is true, the opposite of OnFailureCompletionListener.
        if (task.isSuccessful()) {
            synchronized (this.b) {
                if (this.c == null) {
                    return;
                }
            }
            this.a.execute(new OnSuccessRunnable(this, task));
        }
    }

    @Override
    public final void cancel() {
        // Once cleared, later calls to onComplete(task) return before dispatching OnSuccessRunnable.
        synchronized (this.b) {
            this.c = null;
        }
    }
}
