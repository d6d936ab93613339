/* Stand-in (stubs/) for play-services' OnCompleteListener under the obfuscated name the app uses. */
package com.google.android.gms.g;

import android.support.annotation.NonNull;

public interface b<TResult> {

    void a(@NonNull g<TResult> task);
}
