/* Stand-in (stubs/) for the Facebook SDK's AppInviteDialog.Result under the obfuscated name the app uses. */
package com.facebook.share.widget;

public final class q {
    private final String requestId;
    private final String applinkUrl;

    q(String requestId, String applinkUrl) {
        this.requestId = requestId;
        this.applinkUrl = applinkUrl;
    }

    /** The id of the app request made by the invite. */
    public String a() {
        return requestId;
    }

    /** The invite's app link. */
    public String b() {
        return applinkUrl;
    }
}
