/* Stand-in (stubs/) for firebase-auth's GetTokenResult. */
package com.google.firebase.auth;

import android.support.annotation.Nullable;

/**
 * Holds only the token, without the claims the SDK's result carries.
 */
public class GetTokenResult {
    private final String token;

    public GetTokenResult(@Nullable String token) {
        this.token = token;
    }

    @Nullable
    public String getToken() {
        return token;
    }
}
