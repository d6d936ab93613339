/* Stand-in (stubs/) for play-services' SuccessContinuation. */
package com.google.android.gms.tasks;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public interface SuccessContinuation<TResult, TContinuationResult> {

    @NonNull
    Task<TContinuationResult> then(@Nullable TResult result) throws Exception;
}
