/* Stand-in (stubs/) for the Facebook SDK's SharePhotoContent and SharePhotoContent.Builder. */
package com.facebook.share.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** SharePhotoContent. */
public final class SharePhotoContent extends ShareContent {
    private final List<SharePhoto> photos;

    SharePhotoContent(Builder builder) {
        super(builder);
        this.photos = Collections.unmodifiableList(new ArrayList<>(builder.photos));
    }

    @Override
    public String toString() {
        return "photos:" + photos + " url:" + getContentUrl();
    }

    public static final class Builder extends ShareContent.Builder {
        private final List<SharePhoto> photos = new ArrayList<>();

        public Builder() {
        }

        /** addPhoto. */
        public Builder addPhoto(SharePhoto photo) {
            // A null photo is added as given here, while the SDK's addPhoto skips null and stores
            // a copy.
            photos.add(photo);
            return this;
        }

        /** build: a SharePhotoContent with the added photos. */
        public SharePhotoContent build() {
            return new SharePhotoContent(this);
        }
    }
}
