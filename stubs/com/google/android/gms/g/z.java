/* Stand-in (stubs/) for play-services' success-continuation runnable under the obfuscated name the app uses. */
package com.google.android.gms.g;

import java.util.concurrent.Executor;

/**
 * Applies y's success continuation to the task's result and makes y the listener of the follow-up;
 * a failed task fails y's source with its exception.
 */
final class z<TResult, TContinuationResult> implements Runnable {
    private final y<TResult, TContinuationResult> a;
    private final g<TResult> b;

    z(y<TResult, TContinuationResult> listener, g<TResult> task) {
        this.a = listener;
        this.b = task;
    }

    @Override
    public final void run() {
        if (!this.b.b()) {
            this.a.a(this.b.d());
            return;
        }
        g<TContinuationResult> next;
        try {
            next = this.a.b.a(this.b.c());
        } catch (Exception exception) {
            this.a.a(exception);
            return;
        }
        if (next == null) {
            this.a.a(new NullPointerException("Continuation returned null"));
            return;
        }
        // The follow-up reports on the thread that completes it.
        Executor direct = Runnable::run;
        next.a(direct, this.a);
        next.b(direct, this.a);
    }
}
