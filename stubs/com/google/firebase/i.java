/* Stand-in (stubs/) for firebase's options class under the obfuscated name the app uses; it holds no options. */
package com.google.firebase;

public final class i {
}
