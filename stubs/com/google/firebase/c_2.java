/* Stand-in (stubs/) for firebase's id-token listener under the obfuscated name the app uses. */
package com.google.firebase;

import android.support.annotation.NonNull;

public interface c_2 {

    /**
     * Called by b_2 when its token changes.
     */
    void a(@NonNull com.google.firebase.e.e tokenResult);
}
