/* Stand-in (stubs/) for the Facebook SDK's AccessToken. */
package com.facebook;

import java.util.Set;

/**
 * A token issued by the Facebook stand-in for one user and a set of granted permissions.
 */
public final class AccessToken {
    private final String token;
    private final String userId;
    private final Set<String> permissions;
    private final long expires;

    AccessToken(String token, String userId, Set<String> permissions, long expires) {
        this.token = token;
        this.userId = userId;
        this.permissions = permissions;
        this.expires = expires;
    }

    /** The current token, or null when nobody is signed in. */
    public static AccessToken getCurrentAccessToken() {
        return FacebookStandIn.current();
    }

    /** The user id. */
    public String getUserId() {
        return userId;
    }

    /** The token string. */
    public String getToken() {
        return token;
    }

    /** Granted permissions. */
    public Set<String> getPermissions() {
        return permissions;
    }

    /** Whether the token has expired. */
    public boolean isExpired() {
        return System.currentTimeMillis() >= expires;
    }

    @Override
    public String toString() {
        return token;
    }
}
