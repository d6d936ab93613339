package com.google.android.gms.tasks;

import android.support.annotation.NonNull;

import java.util.concurrent.Executor;

final class OnFailureCompletionListener<TResult> implements TaskCompletionListener<TResult> {
    private final Executor a;
    OnFailureListener c;
    final Object b = new Object();

    public OnFailureCompletionListener(@NonNull Executor executor, @NonNull OnFailureListener listener) {
        this.a = executor;
        this.c = listener;
    }

    @Override
    public final void onComplete(@NonNull Task<TResult> task) {
        // Reacts only when task.isSuccessful() is false; OnSuccessCompletionListener handles the true case.
        if (!task.isSuccessful()) {
            // Same check-then-dispatch as OnCompleteCompletionListener: the lock does not cover the executor call.
            synchronized (this.b) {
                if (this.c == null) {
                    return;
                }
            }
            this.a.execute(new OnFailureRunnable(this, task));
        }
    }

    @Override
    public final void cancel() {
        synchronized (this.b) {
            this.c = null;
        }
    }
}
