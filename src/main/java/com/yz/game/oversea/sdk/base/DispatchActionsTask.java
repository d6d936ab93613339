package com.yz.game.oversea.sdk.base;

import java.util.Iterator;

class DispatchActionsTask implements Runnable {

    final NativeActionActivity activity;
    final String eventName;

    DispatchActionsTask(NativeActionActivity activity, String str) {
        this.activity = activity;
        eventName = str;
    }

    /**
     * Every action receives the event first, in creation order, then the activity's own Event.
     */
    public void run() {
        Iterator iterator = activity.actions.iterator();
        while (iterator.hasNext()) {
            Action action = (Action) iterator.next();
            action.Event(eventName);
        }
        activity.Event(eventName);
    }
}
