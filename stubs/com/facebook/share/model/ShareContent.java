/* Stand-in (stubs/) for the Facebook SDK's ShareContent. */
package com.facebook.share.model;

import android.net.Uri;

/**
 * Content for the share dialog. toString() describes the content; the stand-in's share dialog
 * computes the post id from it.
 */
public abstract class ShareContent {
    private final Uri contentUrl;

    ShareContent(Builder builder) {
        this.contentUrl = builder.contentUrl;
    }

    /** The content URL, or null. */
    public final Uri getContentUrl() {
        return contentUrl;
    }

    /** ShareContent.Builder. Its setters return this base type, so callers cast back. */
    public abstract static class Builder {
        Uri contentUrl;

        Builder() {
        }

        /** setContentUrl. */
        public Builder setContentUrl(Uri contentUrl) {
            this.contentUrl = contentUrl;
            return this;
        }
    }
}
