package com.google.android.gms.g;

import android.support.annotation.NonNull;

import java.util.concurrent.ExecutionException;

/**
 * Counts reported outcomes under lock a and completes c when successes plus failures first equal
 * the total b.
 */
final class n implements m {
    private final Object a;
    private final int b;
    private final ad<Void> c;
    private int d;
    private int e;
    private Exception f;

    public n(int total, ad<Void> source) {
        this.a = new Object();
        this.b = total;
        this.c = source;
    }

    @Override
    public final void a(Object ignore) {
        synchronized (this.a) {
            ++this.d;
            this.a();
        }
    }

    @Override
    public final void a(@NonNull Exception exception) {
        synchronized (this.a) {
            ++this.e;
            // Only the latest failure is kept as the cause; earlier exceptions are dropped.
            this.f = exception;
            this.a();
        }
    }

    // Completes the source once every underlying task has reported.
    private final void a() {
        // The test is equality, so reports beyond b do nothing, and with b of zero no report ever
        // completes c.
        if (this.d + this.e == this.b) {
            // A single failure fails the whole group.
            if (this.f == null) {
                this.c.a((Void) null);
            } else {
                ad<Void> source = this.c;
                int failed = this.e;
                int total = this.b;
                // For example, 2 failures out of 5 gives "2 out of 5 underlying tasks failed".
                String message = (new StringBuilder(54)).append(failed).append(" out of ").append(total).append(" underlying tasks failed").toString();
                Exception cause = this.f;
                source.a(new ExecutionException(message, cause));
            }
        }
    }
}
