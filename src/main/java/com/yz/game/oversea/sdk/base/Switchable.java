package com.yz.game.oversea.sdk.base;

/**
 * Handle of a running request: setEnabled stops it, isEnabled tells whether it still runs.
 */
public interface Switchable {

    void setEnabled(boolean value);

    boolean isEnabled();
}
