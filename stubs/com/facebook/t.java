/* Stand-in (stubs/) for the Facebook SDK's CallbackManager.Factory under the obfuscated name the app uses. */
package com.facebook;

public final class t {

    private t() {
    }

    /**
     * A new callback manager. The stand-in's dialogs answer their callbacks directly, so nothing
     * arrives by activity result and it always returns false.
     */
    public static s a() {
        return (requestCode, resultCode, data) -> false;
    }
}
