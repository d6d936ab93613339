/* Stand-in (stubs/) for the Facebook SDK's LoginResult. */
package com.facebook.login;

import com.facebook.AccessToken;

public class LoginResult {
    private final AccessToken accessToken;

    LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    /** The new access token. */
    public AccessToken getAccessToken() {
        return accessToken;
    }
}
