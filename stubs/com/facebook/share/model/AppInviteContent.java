/* Stand-in (stubs/) for the Facebook SDK's AppInviteContent and AppInviteContent.Builder. */
package com.facebook.share.model;

public final class AppInviteContent {
    private final String promotionText;
    private final String applinkUrl;
    private final String previewImageUrl;

    AppInviteContent(Builder builder) {
        this.promotionText = builder.promotionText;
        this.applinkUrl = builder.applinkUrl;
        this.previewImageUrl = builder.previewImageUrl;
    }

    /** The app link the invite opens. */
    public String getApplinkUrl() {
        return applinkUrl;
    }

    @Override
    public String toString() {
        return "invite:" + applinkUrl + " " + previewImageUrl + " " + promotionText;
    }

    public static final class Builder {
        String promotionText;
        String applinkUrl;
        String previewImageUrl;

        public Builder() {
        }

        /** The promotion text (named by meaning; the SDK sets it with a code by setPromotionDetails). */
        public Builder setPromotionText(String promotionText) {
            this.promotionText = promotionText;
            return this;
        }

        /** setApplinkUrl. */
        public Builder setApplinkUrl(String applinkUrl) {
            this.applinkUrl = applinkUrl;
            return this;
        }

        /** setPreviewImageUrl. */
        public Builder setPreviewImageUrl(String previewImageUrl) {
            this.previewImageUrl = previewImageUrl;
            return this;
        }

        /** build. */
        public AppInviteContent build() {
            return new AppInviteContent(this);
        }
    }
}
