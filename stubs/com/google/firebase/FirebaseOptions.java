/* Stand-in (stubs/) for firebase's FirebaseOptions; it holds no options. */
package com.google.firebase;

public final class FirebaseOptions {
}
