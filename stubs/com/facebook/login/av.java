/* Stand-in (stubs/) for the Facebook SDK's LoginResult under the obfuscated name the app uses. */
package com.facebook.login;

import com.facebook.a_2;

public class av {
    private final a_2 accessToken;

    av(a_2 accessToken) {
        this.accessToken = accessToken;
    }

    /** The new access token. */
    public a_2 a() {
        return accessToken;
    }
}
