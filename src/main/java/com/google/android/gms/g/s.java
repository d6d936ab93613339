package com.google.android.gms.g;

import android.support.annotation.NonNull;

import java.util.concurrent.Executor;

/**
 * Listener holder whose callback can be cleared; lock b guards every read and write of c.
 */
final class s<TResult> implements aa<TResult> {
    private final Executor a;
    final Object b = new Object();
    b<TResult> c;

    public s(@NonNull Executor executor, @NonNull b<TResult> listener) {
        this.a = executor;
        this.c = listener;
    }

    @Override
    public final void a(@NonNull g<TResult> task) {
        // The lock covers only the null check; clearing c after it does not withdraw the t already
        // handed to the executor.
        synchronized (this.b) {
            if (this.c == null) {
                return;
            }
        }
        this.a.execute(new t(this, task));
    }

    @Override
    public final void a() {
        synchronized (this.b) {
            this.c = null;
        }
    }
}
