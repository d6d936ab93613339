/* Stand-in (stubs/) for the Facebook SDK's SharePhotoContent.Builder under the obfuscated name the app uses. */
package com.facebook.share.a;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class bw extends w.Builder {
    private final List<br> photos = new ArrayList<>();

    public bw() {
    }

    /** addPhoto. */
    public bw a(br photo) {
        photos.add(photo);
        return this;
    }

    /** build: a SharePhotoContent with the added photos. */
    public w b() {
        return new Photos(this);
    }

    /** SharePhotoContent. */
    static final class Photos extends w {
        private final List<br> photos;

        Photos(bw builder) {
            super(builder);
            this.photos = Collections.unmodifiableList(new ArrayList<>(builder.photos));
        }

        @Override
        public String toString() {
            return "photos:" + photos + " url:" + a();
        }
    }
}
