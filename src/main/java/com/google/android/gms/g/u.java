package com.google.android.gms.g;

import android.support.annotation.NonNull;

import java.util.concurrent.Executor;

final class u<TResult> implements aa<TResult> {
    private final Executor a;
    c c;
    final Object b = new Object();

    public u(@NonNull Executor executor, @NonNull c listener) {
        this.a = executor;
        this.c = listener;
    }

    @Override
    public final void a(@NonNull g<TResult> task) {
        // Reacts only when task.b() is false; w handles the true case.
        if (!task.b()) {
            // Same check-then-dispatch as s: the lock does not cover the executor call.
            synchronized (this.b) {
                if (this.c == null) {
                    return;
                }
            }
            this.a.execute(new v(this, task));
        }
    }

    @Override
    public final void a() {
        synchronized (this.b) {
            this.c = null;
        }
    }
}
