/*
 * Gives callers static access to a FirebaseApp's token, user id and id-token listener methods.
 * Each method calls the matching FirebaseApp method with the same arguments and returns its result
 * unchanged, adding no checks or state of its own.
 */
package com.google.firebase.internal;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseApp.IdTokenListener;

@com.google.android.gms.common.annotation.KeepForSdk
@com.google.android.gms.common.internal.Hidden
public class FirebaseAppHelper {

    @com.google.android.gms.common.annotation.KeepForSdk
    @com.google.android.gms.common.internal.Hidden
    public static Task<com.google.firebase.auth.GetTokenResult> getToken(FirebaseApp app, boolean refresh) {
        // The refresh flag is passed on as given, and the returned Task is the one FirebaseApp
        // produced.
        return app.getToken(refresh);
    }

    @com.google.android.gms.common.annotation.KeepForSdk
    @com.google.android.gms.common.internal.Hidden
    public static String getUid(FirebaseApp app) throws com.google.firebase.FirebaseApiNotAvailableException {
        // Any FirebaseApiNotAvailableException thrown by FirebaseApp passes straight through to
        // the caller.
        return app.getUid();
    }

    @com.google.android.gms.common.annotation.KeepForSdk
    @com.google.android.gms.common.internal.Hidden
    public static void addIdTokenListener(FirebaseApp app, IdTokenListener listener) {
        // Forwards to FirebaseApp.addIdTokenListener unchanged; removeIdTokenListener below forwards the same way.
        app.addIdTokenListener(listener);
    }

    @com.google.android.gms.common.annotation.KeepForSdk
    @com.google.android.gms.common.internal.Hidden
    public static void removeIdTokenListener(FirebaseApp app, IdTokenListener listener) {
        app.removeIdTokenListener(listener);
    }
}
