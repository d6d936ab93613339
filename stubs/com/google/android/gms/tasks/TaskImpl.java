/* Stand-in (stubs/) for play-services' internal Task implementation, completed directly in place of a TaskCompletionSource. */
package com.google.android.gms.tasks;

import android.support.annotation.NonNull;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;

/**
 * A task completed by setResult(result) or setException(exception), once; queued listeners are called when it completes.
 */
public final class TaskImpl<TResult> extends Task<TResult> {
    private final Object a = new Object();
    private final Queue<TaskCompletionListener<TResult>> b = new ArrayDeque<>();
    private boolean c;
    private TResult d;
    private Exception e;

    public TaskImpl() {
    }

    public final void setResult(TResult result) {
        synchronized (this.a) {
            if (this.c) {
                throw new IllegalStateException("Task is already complete");
            }
            this.c = true;
            this.d = result;
        }
        this.notifyListeners();
    }

    public final void setException(@NonNull Exception exception) {
        synchronized (this.a) {
            if (this.c) {
                throw new IllegalStateException("Task is already complete");
            }
            this.c = true;
            this.e = exception;
        }
        this.notifyListeners();
    }

    /**
     * Queues listener until completion, or calls it at once when already complete.
     */
    final void addListener(@NonNull TaskCompletionListener<TResult> listener) {
        synchronized (this.a) {
            if (!this.c) {
                this.b.add(listener);
                return;
            }
        }
        listener.onComplete(this);
    }

    // Calls the queued listeners outside the lock.
    private void notifyListeners() {
        while (true) {
            TaskCompletionListener<TResult> listener;
            synchronized (this.a) {
                listener = this.b.poll();
            }
            if (listener == null) {
                return;
            }
            listener.onComplete(this);
        }
    }

    @Override
    public final boolean isSuccessful() {
        synchronized (this.a) {
            return this.c && this.e == null;
        }
    }

    @Override
    public final TResult getResult() {
        synchronized (this.a) {
            return this.d;
        }
    }

    @Override
    public final Exception getException() {
        synchronized (this.a) {
            return this.e;
        }
    }

    @NonNull
    @Override
    public final Task<TResult> addOnSuccessListener(@NonNull Executor executor, @NonNull OnSuccessListener<? super TResult> listener) {
        this.addListener(new OnSuccessCompletionListener<TResult>(executor, listener));
        return this;
    }

    @NonNull
    @Override
    public final Task<TResult> addOnFailureListener(@NonNull Executor executor, @NonNull OnFailureListener listener) {
        this.addListener(new OnFailureCompletionListener<TResult>(executor, listener));
        return this;
    }
}
