package com.google.firebase.e;

import android.support.annotation.Nullable;

import com.google.android.gms.common.internal.ab;

import java.util.Arrays;

/**
 * Wraps a token that may be null; equality and hash depend on the token alone.
 */
public final class e {
    private String a;

    public e(@Nullable String token) {
        a = token;
    }

    @Nullable
    public final String a() {
        return a;
    }

    @Override
    public final boolean equals(Object other) {
        // The instanceof check also makes comparison with null return false.
        if (!(other instanceof e)) {
            return false;
        } else {
            e that = (e) other;
            return ab.a(a, that.a);
        }
    }

    @Override
    public final int hashCode() {
        // Hashing a one-element array keeps this consistent with equals, including for a null
        // token.
        return Arrays.hashCode(new Object[]{a});
    }

    @Override
    public final String toString() {
        return ab.a(this).a("token", a).toString();
    }
}
