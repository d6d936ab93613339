/* Stand-in (stubs/) for the Facebook SDK's AccessToken under the obfuscated name the app uses. */
package com.facebook;

import java.util.Set;

/**
 * A token issued by the Facebook stand-in for one user and a set of granted permissions.
 */
public final class a_2 {
    private final String token;
    private final String userId;
    private final Set<String> permissions;
    private final long expires;

    a_2(String token, String userId, Set<String> permissions, long expires) {
        this.token = token;
        this.userId = userId;
        this.permissions = permissions;
        this.expires = expires;
    }

    /** The current token, or null when nobody is signed in. */
    public static a_2 a() {
        return FacebookStandIn.current();
    }

    /** The user id. */
    public String l() {
        return userId;
    }

    /** The token string. */
    public String e() {
        return token;
    }

    /** Granted permissions. */
    public Set<String> g() {
        return permissions;
    }

    /** Whether the token has expired. */
    public boolean m() {
        return System.currentTimeMillis() >= expires;
    }

    @Override
    public String toString() {
        return token;
    }
}
