/* Stand-in (stubs/) for the Facebook SDK's ShareLinkContent and ShareLinkContent.Builder. */
package com.facebook.share.model;

/** ShareLinkContent. */
public final class ShareLinkContent extends ShareContent {

    ShareLinkContent(Builder builder) {
        super(builder);
    }

    @Override
    public String toString() {
        return "link:" + getContentUrl();
    }

    public static final class Builder extends ShareContent.Builder {

        public Builder() {
        }

        /** build: a ShareLinkContent for the content URL. */
        public ShareLinkContent build() {
            return new ShareLinkContent(this);
        }
    }
}
