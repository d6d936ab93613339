/*
 * Calls RewardedVideoAdManager.reloadAd on the main looper whenever a MSG_RELOAD_AD message
 * arrives and ignores every other message, so code on any thread can schedule a reload, now or
 * delayed.
 */
package com.yz.game.oversea.sdk.action;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class CallbackHandler extends Handler {
    final RewardedVideoAdManager action;

    CallbackHandler(RewardedVideoAdManager rewardedVideoAdAction, Looper mainLooper) {
        super(mainLooper);
        this.action = rewardedVideoAdAction;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == RewardedVideoAdManager.MSG_RELOAD_AD) {
            this.action.reloadAd();
        }
    }
}
