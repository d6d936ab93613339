/*
 * Gives callers one handle to stop or poll a request.
 */
package com.yz.game.oversea.sdk.base;

/**
 * Handle of a running request: cancel stops it, isRunning tells whether it still runs.
 */
public interface Switchable {

    void cancel(boolean mayInterruptIfRunning);

    boolean isRunning();
}
