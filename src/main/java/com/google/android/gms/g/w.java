package com.google.android.gms.g;

import android.support.annotation.NonNull;

import java.util.concurrent.Executor;

final class w<TResult> implements aa<TResult> {
    private final Executor a;
    final Object b = new Object();
    /**
     * Accepts a listener typed for any supertype of TResult.
     */
    d<? super TResult> c;

    public w(@NonNull Executor executor, @NonNull d<? super TResult> listener) {
        this.a = executor;
        this.c = listener;
    }

    @Override
    public final void a(@NonNull g<TResult> task) {
        // Acts only when task.b() is true, the opposite of u.
        if (task.b()) {
            synchronized (this.b) {
                if (this.c == null) {
                    return;
                }
            }
            this.a.execute(new x(this, task));
        }
    }

    @Override
    public final void a() {
        // Once cleared, later calls to a(task) return before dispatching x.
        synchronized (this.b) {
            this.c = null;
        }
    }
}
