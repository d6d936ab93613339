/* Stand-in (stubs/) for firebase's FirebaseException. */
package com.google.firebase;

import android.support.annotation.NonNull;

public class FirebaseException extends Exception {

    public FirebaseException(@NonNull String message) {
        super(message);
    }
}
