/* Stand-in (stubs/) for zxing's WriterException under the obfuscated name the app uses; wraps com.google.zxing.WriterException. */
package com.google.a;

import com.google.zxing.WriterException;

public class x extends Exception {

    x(WriterException cause) {
        super(cause.getMessage(), cause);
    }
}
