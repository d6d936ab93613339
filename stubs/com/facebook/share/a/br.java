/* Stand-in (stubs/) for the Facebook SDK's SharePhoto under the obfuscated name the app uses. */
package com.facebook.share.a;

import android.graphics.Bitmap;

public final class br {
    private final Bitmap bitmap;

    br(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** The photo's bitmap, or null. */
    public Bitmap a() {
        return bitmap;
    }

    @Override
    public String toString() {
        return bitmap == null ? "none" : bitmap.getWidth() + "x" + bitmap.getHeight();
    }
}
