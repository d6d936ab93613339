/* Stand-in (stubs/) for a firebase internal state-change listener under the obfuscated name the app uses. */
package com.google.firebase;

public interface e_2 {

    void a(int status);
}
