/* Stand-in (stubs/) for AdMob's MobileAds; hands out the local rewarded video stand-in and contacts no network. */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdStandIn;

public class MobileAds {

    private MobileAds() {
    }

    /** Nothing to set up locally. */
    public static void initialize(Context context, String applicationId) {
    }

    /** A new rewarded video ad for each call (the real SDK shares one). */
    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return new RewardedVideoAdStandIn();
    }
}
