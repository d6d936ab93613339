package com.yz.game.oversea.sdk.util.billing;

/**
 * Called when a purchase flow has finished; purchase is null unless the result is a success.
 */
public interface OnPurchaseFinishedListener {
    void onPurchaseFinished(BillingResult result, Purchase purchase);
}
