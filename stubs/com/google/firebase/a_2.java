/* Stand-in (stubs/) for firebase's API-not-available exception under the obfuscated name the app uses. */
package com.google.firebase;

import android.support.annotation.NonNull;

public class a_2 extends g {

    public a_2(@NonNull String message) {
        super(message);
    }
}
