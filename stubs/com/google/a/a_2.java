/* Stand-in (stubs/) for zxing's BarcodeFormat under the obfuscated name the app uses; each constant maps by name to com.google.zxing.BarcodeFormat. */
package com.google.a;

public enum a_2 {
    QR_CODE
}
