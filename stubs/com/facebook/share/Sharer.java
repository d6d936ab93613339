/* Stand-in (stubs/) for the Facebook SDK's Sharer and Sharer.Result. */
package com.facebook.share;

public interface Sharer {

    final class Result {
        private final String postId;

        public Result(String postId) {
            this.postId = postId;
        }

        /** The id of the new post. */
        public String getPostId() {
            return postId;
        }
    }
}
