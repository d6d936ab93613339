/* Stand-in (stubs/) for the Facebook SDK's GraphRequest.Callback under the obfuscated name the app uses. */
package com.facebook;

public interface ba {

    void a(bm response);
}
