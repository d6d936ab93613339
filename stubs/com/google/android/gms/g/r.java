/* Stand-in (stubs/) for play-services' task-continuation runnable under the obfuscated name the app uses. */
package com.google.android.gms.g;

import java.util.concurrent.Executor;

/**
 * Runs q's continuation to get a follow-up task, and makes q its success and failure listener.
 */
final class r<TResult, TContinuationResult> implements Runnable {
    private final q<TResult, TContinuationResult> a;
    private final g<TResult> b;

    r(q<TResult, TContinuationResult> listener, g<TResult> task) {
        this.a = listener;
        this.b = task;
    }

    @Override
    public final void run() {
        g<TContinuationResult> next;
        try {
            next = this.a.b.a(this.b);
        } catch (Exception exception) {
            this.a.c.a(exception);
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
