/* Stand-in (stubs/) for play-services' success-listener runnable under the obfuscated name the app uses. */
package com.google.android.gms.g;

/**
 * Gives w's listener the task's result, unless it was cleared meanwhile.
 */
final class x<TResult> implements Runnable {
    private final w<TResult> a;
    private final g<TResult> b;

    x(w<TResult> listener, g<TResult> task) {
        this.a = listener;
        this.b = task;
    }

    @Override
    public final void run() {
        synchronized (this.a.b) {
            if (this.a.c != null) {
                this.a.c.a(this.b.c());
            }
        }
    }
}
