/* Stand-in (stubs/) for play-services' continuation runnable under the obfuscated name the app uses. */
package com.google.android.gms.g;

/**
 * Runs o's continuation on the task and completes o's source with its value or its exception.
 */
final class p<TResult, TContinuationResult> implements Runnable {
    private final o<TResult, TContinuationResult> a;
    private final g<TResult> b;

    p(o<TResult, TContinuationResult> listener, g<TResult> task) {
        this.a = listener;
        this.b = task;
    }

    @Override
    public final void run() {
        TContinuationResult result;
        try {
            result = this.a.b.a(this.b);
        } catch (Exception exception) {
            this.a.c.a(exception);
            return;
        }
        this.a.c.a(result);
    }
}
