package com.yz.game.oversea.sdk.util.billing;

/**
 * Called on the main looper when BillingHelper.startSetup has finished.
 */
public interface OnSetupFinishedListener {
    void onSetupFinished(BillingResult result);
}
