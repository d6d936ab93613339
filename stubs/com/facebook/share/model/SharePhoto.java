/* Stand-in (stubs/) for the Facebook SDK's SharePhoto and SharePhoto.Builder. */
package com.facebook.share.model;

import android.graphics.Bitmap;

/**
 * Holds only a bitmap, while the SDK's SharePhoto can also carry an image URL and a caption.
 */
public final class SharePhoto {
    private final Bitmap bitmap;

    SharePhoto(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** The photo's bitmap, or null. */
    public Bitmap getBitmap() {
        return bitmap;
    }

    @Override
    public String toString() {
        return bitmap == null ? "none" : bitmap.getWidth() + "x" + bitmap.getHeight();
    }

    public static final class Builder {
        private Bitmap bitmap;

        public Builder() {
        }

        /** setBitmap. */
        public Builder setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
            return this;
        }

        /** build. */
        public SharePhoto build() {
            return new SharePhoto(bitmap);
        }
    }
}
