package com.yz.game.oversea.sdk.base;

class ActionEventTask implements Runnable {

    final NativeActionActivity activity;
    final Action action;
    final String eventName;

    ActionEventTask(NativeActionActivity activity, Action action, String str) {
        this.activity = activity;
        this.action = action;
        eventName = str;
    }

    /**
     * Only the target action receives the event; the activity's Event is not called.
     */
    public void run() {
        action.Event(eventName);
    }
}
