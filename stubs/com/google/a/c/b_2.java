/* Stand-in (stubs/) for zxing's BitMatrix under the obfuscated name the app uses; wraps com.google.zxing.common.BitMatrix. */
package com.google.a.c;

import com.google.zxing.common.BitMatrix;

public class b_2 {

    private final BitMatrix matrix;

    public b_2(BitMatrix matrix) {
        this.matrix = matrix;
    }

    /** getWidth(). */
    public int f() {
        return matrix.getWidth();
    }

    /** getHeight(). */
    public int g() {
        return matrix.getHeight();
    }

    /** get(x, y): true for a set (dark) module. */
    public boolean a(int x, int y) {
        return matrix.get(x, y);
    }
}
