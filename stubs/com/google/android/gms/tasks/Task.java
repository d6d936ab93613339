/* Stand-in (stubs/) for play-services' Task. */
package com.google.android.gms.tasks;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.concurrent.Executor;

/**
 * A task that completes once, either with a result or with an exception.
 */
public abstract class Task<TResult> {

    /**
     * True once the task has completed with a result.
     */
    public abstract boolean isSuccessful();

    /**
     * The result; null until the task has completed successfully.
     */
    @Nullable
    public abstract TResult getResult();

    /**
     * The failure; null unless the task has failed.
     */
    @Nullable
    public abstract Exception getException();

    /**
     * Adds a listener that executor runs with the result when the task succeeds.
     */
    @NonNull
    public abstract Task<TResult> addOnSuccessListener(@NonNull Executor executor, @NonNull OnSuccessListener<? super TResult> listener);

    /**
     * Adds a listener that executor runs with the exception when the task fails.
     */
    @NonNull
    public abstract Task<TResult> addOnFailureListener(@NonNull Executor executor, @NonNull OnFailureListener listener);
}
