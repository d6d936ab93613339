/* Stand-in (stubs/) for the Facebook SDK's LoginResult under the obfuscated name the app uses. */
package com.facebook.login;

import com.facebook.AccessToken;

public class av {
    private final AccessToken accessToken;

    av(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    /** The new access token. */
    public AccessToken a() {
        return accessToken;
    }
}
