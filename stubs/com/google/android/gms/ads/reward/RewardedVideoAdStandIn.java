/*
 * Stand-in (stubs/) for AdMob's rewarded video ad: loads at once without the network and plays
 * nothing. A reward is earned only when a test's own call to setNextReward set one.
 */
package com.google.android.gms.ads.reward;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAdStandIn implements RewardedVideoAd {

    private static RewardItem nextReward;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private RewardedVideoAdListener listener;
    private boolean loaded;

    /** Test hook: the next shown ad earns this reward (used once). */
    public static synchronized void setNextReward(final String type, final int amount) {
        nextReward = new RewardItem() {
            @Override
            public String getType() {
                return type;
            }

            @Override
            public int getAmount() {
                return amount;
            }
        };
    }

    private static synchronized RewardItem takeNextReward() {
        RewardItem reward = nextReward;
        nextReward = null;
        return reward;
    }

    @Override
    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isLoaded() {
        return loaded;
    }

    /** Posts the load on the main looper: the ad becomes loaded, then onRewardedVideoAdLoaded. */
    @Override
    public void loadAd(String adUnitId, AdRequest request) {
        // The ad unit id and request are ignored and the load always succeeds, so
        // onRewardedVideoAdFailedToLoad is never called here, unlike the SDK, where a load can
        // fail.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                if (listener != null) {
                    listener.onRewardedVideoAdLoaded();
                }
            }
        });
    }

    /**
     * On a loaded ad: no longer loaded, then posted in order opened, started, (rewarded, completed
     * when a reward was set), closed.
     */
    @Override
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        final RewardItem reward = takeNextReward();
        post(new Runnable() {
            @Override
            public void run() {
                listener.onRewardedVideoAdOpened();
            }
        });
        post(new Runnable() {
            @Override
            public void run() {
                listener.onRewardedVideoStarted();
            }
        });
        if (reward != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onRewarded(reward);
                }
            });
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onRewardedVideoCompleted();
                }
            });
        }
        post(new Runnable() {
            @Override
            public void run() {
                listener.onRewardedVideoAdClosed();
            }
        });
    }

    private void post(final Runnable callback) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    callback.run();
                }
            }
        });
    }
}
