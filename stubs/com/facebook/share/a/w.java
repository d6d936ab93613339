/* Stand-in (stubs/) for the Facebook SDK's ShareContent under the obfuscated name the app uses. */
package com.facebook.share.a;

import android.net.Uri;

/**
 * Content for the share dialog. toString() describes the content; the stand-in's share dialog
 * computes the post id from it.
 */
public abstract class w {
    private final Uri contentUrl;

    w(Builder builder) {
        this.contentUrl = builder.contentUrl;
    }

    /** The content URL, or null. */
    public final Uri a() {
        return contentUrl;
    }

    /** ShareContent.Builder. Its setters return this base type, so callers cast back. */
    public abstract static class Builder {
        Uri contentUrl;

        Builder() {
        }

        /** setContentUrl. */
        public Builder a(Uri contentUrl) {
            this.contentUrl = contentUrl;
            return this;
        }
    }
}
