/* Stand-in (stubs/) for firebase's FirebaseException under the obfuscated name the app uses. */
package com.google.firebase;

import android.support.annotation.NonNull;

public class g extends Exception {

    public g(@NonNull String message) {
        super(message);
    }
}
