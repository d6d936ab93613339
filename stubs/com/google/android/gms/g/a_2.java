/* Stand-in (stubs/) for play-services' Continuation under the obfuscated name the app uses. */
package com.google.android.gms.g;

import android.support.annotation.NonNull;

public interface a_2<TResult, TContinuationResult> {

    TContinuationResult a(@NonNull g<TResult> task) throws Exception;
}
