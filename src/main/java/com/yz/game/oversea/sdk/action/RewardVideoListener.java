/*
 * Callbacks for a rewarded video: reward granted, video loaded, and changes in loading state.
 */
package com.yz.game.oversea.sdk.action;

import com.google.android.gms.ads.reward.RewardItem;

public interface RewardVideoListener {
    void onRewardDone(RewardItem rewardItem);

    void onRewardedVideoLoaded();

    void onRewardedVideoLoading(boolean loading);
}
