/* Stand-in (stubs/) for the Facebook SDK's AppInviteContent under the obfuscated name the app uses. */
package com.facebook.share.a;

public final class o {
    private final String promotionText;
    private final String applinkUrl;
    private final String previewImageUrl;

    o(r builder) {
        this.promotionText = builder.promotionText;
        this.applinkUrl = builder.applinkUrl;
        this.previewImageUrl = builder.previewImageUrl;
    }

    /** The app link the invite opens. */
    public String a() {
        return applinkUrl;
    }

    @Override
    public String toString() {
        return "invite:" + applinkUrl + " " + previewImageUrl + " " + promotionText;
    }
}
