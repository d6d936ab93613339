/* Stand-in (stubs/) for play-services' Task implementation and completion source under the obfuscated name the app uses. */
package com.google.android.gms.g;

import android.support.annotation.NonNull;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;

/**
 * A task completed by a(result) or a(exception), once; queued listeners are called when it completes.
 */
public final class ad<TResult> extends g<TResult> {
    private final Object a = new Object();
    private final Queue<aa<TResult>> b = new ArrayDeque<>();
    private boolean c;
    private TResult d;
    private Exception e;

    public ad() {
    }

    public final void a(TResult result) {
        synchronized (this.a) {
            if (this.c) {
                throw new IllegalStateException("Task is already complete");
            }
            this.c = true;
            this.d = result;
        }
        this.a();
    }

    public final void a(@NonNull Exception exception) {
        synchronized (this.a) {
            if (this.c) {
                throw new IllegalStateException("Task is already complete");
            }
            this.c = true;
            this.e = exception;
        }
        this.a();
    }

    /**
     * Queues listener until completion, or calls it at once when already complete.
     */
    final void a(@NonNull aa<TResult> listener) {
        synchronized (this.a) {
            if (!this.c) {
                this.b.add(listener);
                return;
            }
        }
        listener.a(this);
    }

    // Calls the queued listeners outside the lock.
    private void a() {
        while (true) {
            aa<TResult> listener;
            synchronized (this.a) {
                listener = this.b.poll();
            }
            if (listener == null) {
                return;
            }
            listener.a(this);
        }
    }

    @Override
    public final boolean b() {
        synchronized (this.a) {
            return this.c && this.e == null;
        }
    }

    @Override
    public final TResult c() {
        synchronized (this.a) {
            return this.d;
        }
    }

    @Override
    public final Exception d() {
        synchronized (this.a) {
            return this.e;
        }
    }

    @NonNull
    @Override
    public final g<TResult> a(@NonNull Executor executor, @NonNull d<? super TResult> listener) {
        this.a(new w<TResult>(executor, listener));
        return this;
    }

    @NonNull
    @Override
    public final g<TResult> b(@NonNull Executor executor, @NonNull c listener) {
        this.a(new u<TResult>(executor, listener));
        return this;
    }
}
