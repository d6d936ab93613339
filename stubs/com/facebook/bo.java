/* Stand-in (stubs/) for the Facebook SDK's HttpMethod under the obfuscated name the app uses. */
package com.facebook;

public enum bo {
    GET, POST, DELETE
}
