/* Stand-in (stubs/) for play-services' Task under the obfuscated name the app uses. */
package com.google.android.gms.g;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.concurrent.Executor;

/**
 * A task that completes once, either with a result or with an exception.
 */
public abstract class g<TResult> {

    /**
     * True once the task has completed with a result.
     */
    public abstract boolean b();

    /**
     * The result; null until the task has completed successfully.
     */
    @Nullable
    public abstract TResult c();

    /**
     * The failure; null unless the task has failed.
     */
    @Nullable
    public abstract Exception d();

    /**
     * Adds a listener that executor runs with the result when the task succeeds.
     */
    @NonNull
    public abstract g<TResult> a(@NonNull Executor executor, @NonNull d<? super TResult> listener);

    /**
     * Adds a listener that executor runs with the exception when the task fails.
     */
    @NonNull
    public abstract g<TResult> b(@NonNull Executor executor, @NonNull c listener);
}
