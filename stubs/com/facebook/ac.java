/* Stand-in (stubs/) for the Facebook SDK's FacebookException under the obfuscated name the app uses. */
package com.facebook;

public class ac extends RuntimeException {

    public ac(String message) {
        super(message);
    }
}
