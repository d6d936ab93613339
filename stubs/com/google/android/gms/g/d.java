/* Stand-in (stubs/) for play-services' OnSuccessListener under the obfuscated name the app uses. */
package com.google.android.gms.g;

public interface d<TResult> {

    void a(TResult result);
}
