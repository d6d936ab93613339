/* Stand-in (stubs/) for the Facebook SDK's SharePhoto.Builder under the obfuscated name the app uses. */
package com.facebook.share.a;

import android.graphics.Bitmap;

public final class bt {
    private Bitmap bitmap;

    public bt() {
    }

    /** setBitmap. */
    public bt a(Bitmap bitmap) {
        this.bitmap = bitmap;
        return this;
    }

    /** build. */
    public br d() {
        return new br(bitmap);
    }
}
