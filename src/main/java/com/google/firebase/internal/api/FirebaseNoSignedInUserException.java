/*
 * A FirebaseException subtype with a message-only constructor, so callers can catch this case
 * apart from other FirebaseException failures.
 */
package com.google.firebase.internal.api;

import android.support.annotation.NonNull;

import com.google.firebase.FirebaseException;

@com.google.android.gms.common.annotation.KeepForSdk
@com.google.android.gms.common.internal.Hidden
public class FirebaseNoSignedInUserException extends FirebaseException {
    /**
     * Takes only a message; no constructor accepts a cause.
     */
    public FirebaseNoSignedInUserException(@NonNull String message) {
        super(message);
    }
}
