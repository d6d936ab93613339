/* Stand-in (stubs/) for play-services' internal task completion listener. */
package com.google.android.gms.tasks;

import android.support.annotation.NonNull;

interface TaskCompletionListener<TResult> {

    /**
     * Called once the task has completed.
     */
    void onComplete(@NonNull Task<TResult> task);

    /**
     * Cancels (removes) the listener.
     */
    void cancel();
}
