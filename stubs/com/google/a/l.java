/* Stand-in (stubs/) for zxing's MultiFormatWriter under the obfuscated name the app uses; hands on to com.google.zxing. */
package com.google.a;

import com.google.a.c.b_2;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;

public class l {

    private final MultiFormatWriter writer = new MultiFormatWriter();

    /** encode(contents, format, width, height). */
    public b_2 a(String contents, a_2 format, int width, int height) throws x {
        try {
            return new b_2(writer.encode(contents, BarcodeFormat.valueOf(format.name()), width, height));
        } catch (WriterException e) {
            throw new x(e);
        }
    }
}
