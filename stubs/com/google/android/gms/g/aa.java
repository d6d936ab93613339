/* Stand-in (stubs/) for play-services' internal task listener under the obfuscated name the app uses. */
package com.google.android.gms.g;

import android.support.annotation.NonNull;

interface aa<TResult> {

    /**
     * Called once the task has completed.
     */
    void a(@NonNull g<TResult> task);

    /**
     * Cancels (removes) the listener.
     */
    void a();
}
