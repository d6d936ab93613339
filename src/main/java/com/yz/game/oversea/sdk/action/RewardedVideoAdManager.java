/*
 * Keeps one rewarded video ad loaded and reports its state to a RewardVideoListener and the
 * EventBus. The constructor initializes MobileAds and starts loading. A failed load schedules
 * MSG_RELOAD_AD on a main-looper CallbackHandler after reloadDelayMs, and closing an ad starts the
 * next load. A reward earned during playback is held in rewardItem until the ad closes, then
 * passed to the listener and posted on the EventBus.
 */
package com.yz.game.oversea.sdk.action;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.yz.game.oversea.sdk.base.Action;
import com.yz.game.oversea.sdk.util.DebugLog;

import org.greenrobot.eventbus.EventBus;

public class RewardedVideoAdManager extends Action implements RewardedVideoAdListener {

    private static final String APP_ID = "YOUR_ADMOB_APP_ID";

    private static final String AD_UNIT_ID = "YOUR_ADMOB_AD_UNIT_ID";

    static final int MSG_RELOAD_AD = 1;

    private final Activity activity;

    private RewardedVideoAd rewardedVideoAd;

    private RewardVideoListener listener;

    private boolean loading;

    /**
     * Delay in milliseconds before retrying a failed load, 30 seconds by default; a change applies
     * from the next failure.
     */
    private int reloadDelayMs = 30_000;

    private final Handler handler;

    /**
     * Set by setAppId and setAdUnitId; while they are null, the built-in constants are used.
     */
    private String customAppId;

    private String customAdUnitId;

    private String testDeviceId;

    private RewardItem rewardItem;

    public RewardedVideoAdManager(Activity activity) {
        super(activity);
        this.activity = activity;
        // Messages are handled on the main thread, whatever thread sends them.
        handler = new CallbackHandler(this, Looper.getMainLooper());
        initAds();
    }

    private void initAds() {

        // Runs from the constructor while customAppId is still null; setAppId initializes the ads
        // again with its own id.
        String appId = customAppId == null ? APP_ID : customAppId;
        MobileAds.initialize(activity, appId);

        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(activity);
        rewardedVideoAd.setRewardedVideoAdListener(this);

        loadAd();
    }

    @Override
    protected void Event(String eventName) {

    }

    private void loadAd() {
        // Skips the request when an ad is already loaded, so a reload after a close or failure
        // never replaces a ready ad.
        if (!rewardedVideoAd.isLoaded()) {
            loading = true;
            if (listener != null) {
                listener.onRewardedVideoLoading(true);
            }

            String adUnitId = customAdUnitId == null ? AD_UNIT_ID : customAdUnitId;
            AdRequest.Builder builder = new AdRequest.Builder();

            // A test device applies only to loads that start after setTestDeviceId.
            if (!TextUtils.isEmpty(testDeviceId)) {
                builder.addTestDevice(testDeviceId);
            }

            AdRequest adRequest = builder.build();
            rewardedVideoAd.loadAd(adUnitId, adRequest);
        }
    }

    public void setReloadDelay(int delay) {
        this.reloadDelayMs = delay;
    }

    public void setListener(RewardVideoListener listener) {
        this.listener = listener;
    }

    public void setTestDeviceId(String deviceId) {
        this.testDeviceId = deviceId;
    }

    public boolean isLoading() {
        return loading;
    }

    public synchronized void reloadAd() {
        loadAd();
    }

    public void setAppId(String value) {
        customAppId = value;
        // Only MobileAds is initialized again; the existing rewardedVideoAd instance and any load
        // in progress are left as they are.
        MobileAds.initialize(activity, customAppId);
    }

    public synchronized void showAd() {
        // A call while no ad is loaded does nothing and does not start a load.
        if (rewardedVideoAd.isLoaded()) {
            rewardedVideoAd.show();
        }
    }

    public void setAdUnitId(String value) {
        // Takes effect from the next loadAd call.
        customAdUnitId = value;
    }

    public RewardVideoListener getListener() {
        return listener;
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        // Kept rather than delivered at once, so the reward reaches listeners only after the video
        // is closed.
        this.rewardItem = rewardItem;
        DebugLog.logError("Ad Done " + this.rewardItem.getType() + " - " + rewardItem.getAmount());
    }

    @Override
    public void onRewardedVideoAdClosed() {
        // Closing without a reward delivers nothing but still loads the next ad.
        if (rewardItem != null) {
            if (listener != null) {
                listener.onRewardDone(rewardItem);
            }
            // The RewardItem object itself is posted, so EventBus subscribers for that type
            // receive it.
            EventBus.getDefault().post(rewardItem);
            rewardItem = null;
        }

        reloadAd();
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        // loading stays true during the wait, so isLoading reports a pending retry. For example,
        // with the default delay the reload message fires 30000 ms later.
        loading = true;
        if (listener != null) {
            listener.onRewardedVideoLoading(true);
        }

        rewardItem = null;
        handler.sendEmptyMessageDelayed(MSG_RELOAD_AD, reloadDelayMs);
        DebugLog.log("Ad reload after " + reloadDelayMs + "ms");
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdLoaded() {
        loading = false;
        if (listener != null) {
            listener.onRewardedVideoLoading(false);
            listener.onRewardedVideoLoaded();
        }
        // Clears any reward left over from an earlier ad.
        rewardItem = null;
    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoCompleted() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }

}
