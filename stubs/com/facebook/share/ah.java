/* Stand-in (stubs/) for the Facebook SDK's Sharer.Result under the obfuscated name the app uses. */
package com.facebook.share;

public final class ah {
    private final String postId;

    public ah(String postId) {
        this.postId = postId;
    }

    /** The id of the new post. */
    public String a() {
        return postId;
    }
}
