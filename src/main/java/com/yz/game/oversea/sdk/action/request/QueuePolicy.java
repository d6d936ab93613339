/*
 * Tells an exclusive ActionManager what to do with a same-class request: FIRST keeps the pending
 * one, LAST cancels it.
 */
package com.yz.game.oversea.sdk.action.request;

public enum QueuePolicy {
    FIRST, LAST
}
