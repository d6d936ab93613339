/* Stand-in (stubs/) for play-services' OnFailureListener under the obfuscated name the app uses. */
package com.google.android.gms.g;

import android.support.annotation.NonNull;

public interface c {

    void a(@NonNull Exception exception);
}
