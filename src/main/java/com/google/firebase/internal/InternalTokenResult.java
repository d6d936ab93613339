/*
 * Carries one token string that is set at construction and has no setter. equals, hashCode and
 * toString all build on that token, so two results that both hold null compare equal, and toString
 * shows the value under the key token.
 */
package com.google.firebase.internal;

import android.support.annotation.Nullable;

import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

/**
 * Wraps a token that may be null; equality and hash depend on the token alone.
 */
public final class InternalTokenResult {
    private String a;

    public InternalTokenResult(@Nullable String token) {
        a = token;
    }

    @Nullable
    public final String getToken() {
        return a;
    }

    @Override
    public final boolean equals(Object other) {
        // The instanceof check also makes comparison with null return false.
        if (!(other instanceof InternalTokenResult)) {
            return false;
        } else {
            InternalTokenResult that = (InternalTokenResult) other;
            // Objects.equal treats two nulls as equal and otherwise compares the strings with
            // equals.
            return Objects.equal(a, that.a);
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
        return Objects.toStringHelper(this).add("token", a).toString();
    }
}
