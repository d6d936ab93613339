/* Stand-in (stubs/) for Glide's request options under the obfuscated name the app uses; carries one transformation for com.bumptech.glide.c_2. */
package com.bumptech.glide.g;

import com.bumptech.glide.d.d.a.l;

public class g {

    private final l transformation;

    private g(l transformation) {
        this.transformation = transformation;
    }

    /** Options carrying the given transformation. */
    public static g a(l transformation) {
        return new g(transformation);
    }

    public l transformation() {
        return transformation;
    }
}
