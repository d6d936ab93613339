/* Stand-in (stubs/) for play-services' complete-listener runnable under the obfuscated name the app uses. */
package com.google.android.gms.g;

/**
 * Calls s's listener with the task, unless it was cleared meanwhile.
 */
final class t<TResult> implements Runnable {
    private final s<TResult> a;
    private final g<TResult> b;

    t(s<TResult> listener, g<TResult> task) {
        this.a = listener;
        this.b = task;
    }

    @Override
    public final void run() {
        synchronized (this.a.b) {
            if (this.a.c != null) {
                this.a.c.a(this.b);
            }
        }
    }
}
