/*
 * Runs on the UI thread for sendToAction, delivering the event to the single target action and not
 * to the activity or to other actions.
 */
package com.yz.game.oversea.sdk.base;

class SendToActionRunnable implements Runnable {

    final ActionActivity activity;
    final Action action;
    final String eventName;

    SendToActionRunnable(ActionActivity activity, Action action, String eventName) {
        this.activity = activity;
        this.action = action;
        this.eventName = eventName;
    }

    public void run() {
        action.Event(eventName);
    }
}
