/* Stand-in (stubs/) for play-services' SuccessContinuation under the obfuscated name the app uses. */
package com.google.android.gms.g;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public interface f<TResult, TContinuationResult> {

    @NonNull
    g<TContinuationResult> a(@Nullable TResult result) throws Exception;
}
