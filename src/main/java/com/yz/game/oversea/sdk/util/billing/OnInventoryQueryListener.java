package com.yz.game.oversea.sdk.util.billing;

/**
 * Called on the main looper when BillingHelper.queryInventoryAsync has finished; inventory is null
 * on failure.
 */
public interface OnInventoryQueryListener {
    void onQueryInventoryFinished(BillingResult result, Inventory inventory);
}
