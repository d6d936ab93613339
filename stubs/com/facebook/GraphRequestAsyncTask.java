/* Stand-in (stubs/) for the Facebook SDK's GraphRequestAsyncTask. */
package com.facebook;

/**
 * A request waiting for its answer on the main looper. Cancelling before the answer drops it.
 */
public class GraphRequestAsyncTask {
    private boolean cancelled;
    private boolean finished;

    GraphRequestAsyncTask() {
    }

    /** Returns false when the answer was already delivered or the task was already cancelled. */
    public final synchronized boolean cancel(boolean mayInterruptIfRunning) {
        if (cancelled || finished) {
            return false;
        }
        cancelled = true;
        return true;
    }

    /** Marks the task finished; false when it was cancelled first. */
    synchronized boolean finish() {
        if (cancelled) {
            return false;
        }
        finished = true;
        return true;
    }
}
