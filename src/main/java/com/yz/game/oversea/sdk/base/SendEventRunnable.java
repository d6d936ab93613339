/*
 * Runs on the UI thread for ActionActivity.sendEvent, delivering the event to each registered
 * action in registration order and then to the activity's own Event.
 */
package com.yz.game.oversea.sdk.base;

import java.util.Iterator;

class SendEventRunnable implements Runnable {

    final ActionActivity activity;
    final String eventName;

    SendEventRunnable(ActionActivity activity, String eventName) {
        this.activity = activity;
        this.eventName = eventName;
    }

    public void run() {
        Iterator<Action> iterator = activity.actions.iterator();
        while (iterator.hasNext()) {
            Action action = iterator.next();
            action.Event(eventName);
        }
        activity.Event(eventName);
    }
}
