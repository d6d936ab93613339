/* Stand-in (stubs/) for the Facebook SDK's FacebookCallback. */
package com.facebook;

/**
 * Result of a login or dialog: onCancel() cancelled, onError(e) failed, onSuccess(result) succeeded.
 */
public interface FacebookCallback<RESULT> {

    void onCancel();

    void onError(FacebookException error);

    void onSuccess(RESULT result);
}
