/* Stand-in (stubs/) for play-services' failure-listener runnable under the obfuscated name the app uses. */
package com.google.android.gms.g;

/**
 * Gives u's listener the task's exception, unless it was cleared meanwhile.
 */
final class v<TResult> implements Runnable {
    private final u<TResult> a;
    private final g<TResult> b;

    v(u<TResult> listener, g<TResult> task) {
        this.a = listener;
        this.b = task;
    }

    @Override
    public final void run() {
        synchronized (this.a.b) {
            if (this.a.c != null) {
                this.a.c.a(this.b.d());
            }
        }
    }
}
