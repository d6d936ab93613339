/* Stand-in (stubs/) for the Facebook SDK's FacebookCallback under the obfuscated name the app uses. */
package com.facebook;

/**
 * Result of a login or dialog: a() cancelled, a(ac) failed, a(result) succeeded.
 */
public interface z<RESULT> {

    void a();

    void a(ac error);

    void a(RESULT result);
}
