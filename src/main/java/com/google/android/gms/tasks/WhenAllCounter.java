/*
 * Collects the outcomes of a fixed number of tasks and completes one Void TaskImpl once all of
 * them have reported. Each callback bumps its own counter and runs completeIfAllReported inside
 * the same locked block, so counting and the completion test never interleave across threads. The
 * group succeeds with a null result only when no failure arrived; otherwise it fails with an
 * ExecutionException.
 */
package com.google.android.gms.tasks;

import android.support.annotation.NonNull;

import java.util.concurrent.ExecutionException;

/**
 * Counts reported outcomes under lock a and completes c when successes plus failures first equal
 * the total b.
 */
final class WhenAllCounter implements OutcomeListener {
    private final Object a;
    private final int b;
    private final TaskImpl<Void> c;
    /**
     * Number of onSuccess calls so far; d plus e is compared against b.
     */
    private int d;
    private int e;
    /**
     * Set by every onFailure, so it is non-null exactly when at least one failure has arrived;
     * that decides whether c gets a result or an exception.
     */
    private Exception f;

    public WhenAllCounter(int total, TaskImpl<Void> source) {
        this.a = new Object();
        this.b = total;
        this.c = source;
    }

    @Override
    public final void onSuccess(Object ignore) {
        synchronized (this.a) {
            ++this.d;
            this.completeIfAllReported();
        }
    }

    @Override
    public final void onFailure(@NonNull Exception exception) {
        synchronized (this.a) {
            ++this.e;
            // Only the latest failure is kept as the cause; earlier exceptions are dropped.
            this.f = exception;
            this.completeIfAllReported();
        }
    }

    // Completes the source once every underlying task has reported.
    private final void completeIfAllReported() {
        // The test is equality, so reports beyond b do nothing, and with b of zero no report ever
        // completes c.
        if (this.d + this.e == this.b) {
            // A single failure fails the whole group.
            if (this.f == null) {
                this.c.setResult((Void) null);
            } else {
                TaskImpl<Void> source = this.c;
                int failed = this.e;
                int total = this.b;
                // For example, 2 failures out of 5 gives "2 out of 5 underlying tasks failed".
                String message = (new StringBuilder(54)).append(failed).append(" out of ").append(total).append(" underlying tasks failed").toString();
                Exception cause = this.f;
                source.setException(new ExecutionException(message, cause));
            }
        }
    }
}
