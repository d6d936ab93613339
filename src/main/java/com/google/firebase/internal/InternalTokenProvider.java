/*
 * Declares a token source: an asynchronous access-token fetch that returns a Task, and a
 * synchronous user id lookup.
 */
package com.google.firebase.internal;

import android.support.annotation.Nullable;

import com.google.android.gms.tasks.Task;

@com.google.android.gms.common.annotation.KeepForSdk
public interface InternalTokenProvider {

    /**
     * The refresh flag is passed to the implementation; the string getter below may return null.
     */
    Task<com.google.firebase.auth.GetTokenResult> getAccessToken(boolean refresh);

    @Nullable
    String getUid();
}
