/*
 * Holds an enabled flag next to the RewardedVideoAdManager it was built with, and has no behaviour
 * of its own.
 */
package com.yz.game.oversea.sdk.action;

public class ActionState {
    public boolean enabled;
    final RewardedVideoAdManager action;

    public ActionState(RewardedVideoAdManager rewardedVideoAdAction) {
        this.action = rewardedVideoAdAction;
    }
}
