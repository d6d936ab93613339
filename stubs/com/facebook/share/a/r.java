/* Stand-in (stubs/) for the Facebook SDK's AppInviteContent.Builder under the obfuscated name the app uses. */
package com.facebook.share.a;

public final class r {
    String promotionText;
    String applinkUrl;
    String previewImageUrl;

    public r() {
    }

    /** The promotion text. */
    public r a(String promotionText) {
        this.promotionText = promotionText;
        return this;
    }

    /** setApplinkUrl. */
    public r c(String applinkUrl) {
        this.applinkUrl = applinkUrl;
        return this;
    }

    /** setPreviewImageUrl. */
    public r d(String previewImageUrl) {
        this.previewImageUrl = previewImageUrl;
        return this;
    }

    /** build. */
    public o b() {
        return new o(this);
    }
}
