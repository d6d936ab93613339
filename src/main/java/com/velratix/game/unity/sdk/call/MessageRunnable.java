/*
 * Carries one message string to the UI thread and, when run, forwards it unchanged to
 * GameAppManager's messageBridge.
 */
package com.velratix.game.unity.sdk.call;

import com.yz.game.oversea.sdk.app.GameAppManager;

final class MessageRunnable implements Runnable {
    final String message;

    MessageRunnable(String message) {
        this.message = message;
    }

    @Override
    public void run() {
        GameAppManager.getInstance().messageBridge(message);
    }
}
