/* Stand-in (stubs/) for the Facebook SDK's FacebookAuthorizationException under the obfuscated name the app uses. */
package com.facebook;

public class w extends ac {

    public w(String message) {
        super(message);
    }
}
