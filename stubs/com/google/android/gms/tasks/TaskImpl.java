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
    private final Object lock = new Object();
    private final Queue<TaskCompletionListener<TResult>> listeners = new ArrayDeque<>();
    private boolean complete;
    private TResult result;
    private Exception exception;

    public TaskImpl() {
    }

    public final void setResult(TResult result) {
        synchronized (this.lock) {
            if (this.complete) {
                throw new IllegalStateException("Task is already complete");
            }
            this.complete = true;
            this.result = result;
        }
        this.notifyListeners();
    }

    /**
     * A null exception is stored as given, so the task counts as successful with a null result,
     * while the library's setException throws on null.
     */
    public final void setException(@NonNull Exception exception) {
        synchronized (this.lock) {
            if (this.complete) {
                throw new IllegalStateException("Task is already complete");
            }
            this.complete = true;
            this.exception = exception;
        }
        this.notifyListeners();
    }

    /**
     * Queues listener until completion, or calls it at once when already complete.
     */
    final void addListener(@NonNull TaskCompletionListener<TResult> listener) {
        synchronized (this.lock) {
            if (!this.complete) {
                this.listeners.add(listener);
                return;
            }
        }
        listener.onComplete(this);
    }

    // Calls the queued listeners outside the lock.
    private void notifyListeners() {
        while (true) {
            TaskCompletionListener<TResult> listener;
            synchronized (this.lock) {
                listener = this.listeners.poll();
            }
            if (listener == null) {
                return;
            }
            listener.onComplete(this);
        }
    }

    @Override
    public final boolean isSuccessful() {
        synchronized (this.lock) {
            return this.complete && this.exception == null;
        }
    }

    @Override
    public final TResult getResult() {
        // Gives null before completion and after failure, while the library's getResult throws
        // IllegalStateException when the task is incomplete and RuntimeExecutionException when it
        // failed.
        synchronized (this.lock) {
            return this.result;
        }
    }

    @Override
    public final Exception getException() {
        synchronized (this.lock) {
            return this.exception;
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
