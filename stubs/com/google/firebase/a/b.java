/* Stand-in (stubs/) for firebase's token result under the obfuscated name the app uses. */
package com.google.firebase.a;

import android.support.annotation.Nullable;

public class b {
    private final String a;

    public b(@Nullable String token) {
        this.a = token;
    }

    @Nullable
    public String a() {
        return a;
    }
}
