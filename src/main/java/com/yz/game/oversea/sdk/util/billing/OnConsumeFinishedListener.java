package com.yz.game.oversea.sdk.util.billing;

/**
 * Called on the main looper when BillingHelper.consumeAsync has finished.
 */
public interface OnConsumeFinishedListener {
    void onConsumeFinished(Purchase purchase, BillingResult result);
}
