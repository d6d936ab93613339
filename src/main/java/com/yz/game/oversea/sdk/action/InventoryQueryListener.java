/*
 * Handles the end of each inventory query from GooglePayAction.queryInventory. On success it
 * merges the store's details into skuDetailsMap and stores the owned purchases. An empty skuId
 * ends a catalog refresh with check_google_pg, while a non-empty one continues the purchase: an
 * unknown product is reported and the state reset, an owned copy may be consumed first, and
 * otherwise the purchase flow starts. A failed query only clears goodsQueried and leaves
 * purchasing as it was.
 */
package com.yz.game.oversea.sdk.action;

import android.text.TextUtils;

import com.yz.game.oversea.sdk.util.DebugLog;
import com.yz.game.oversea.sdk.util.billing.BillingResult;
import com.yz.game.oversea.sdk.util.billing.Inventory;
import com.yz.game.oversea.sdk.util.billing.OnInventoryQueryListener;
import com.yz.game.oversea.sdk.util.billing.Purchase;
import com.yz.game.oversea.sdk.util.billing.SkuDetails;

class InventoryQueryListener implements OnInventoryQueryListener {
    final GooglePayAction owner;
    final String skuId;
    final String productId;
    final boolean rebuy;
    final boolean askPay;

    /**
     * The parameter order is skuId, productId, rebuy, askPay. queryInventory passes its
     * firstAskPay into rebuy and its own rebuy into askPay.
     */
    InventoryQueryListener(GooglePayAction paramGooglePayAction, String paramString1, String paramString2, boolean paramBoolean1, boolean paramBoolean2) {
        this.owner = paramGooglePayAction;
        this.skuId = paramString1;
        this.productId = paramString2;
        this.rebuy = paramBoolean1;
        this.askPay = paramBoolean2;
    }

    @Override
    public void onQueryInventoryFinished(BillingResult billingResult, Inventory inventory) {
        // Cleared on every result so that a later goods_query can start a new catalog query.
        owner.goodsQueried = false;
        if (!billingResult.isFailure() && billingResult.isSuccess()) {
            // Only ids in skuList are copied, and details stored by earlier queries stay in the
            // map.
            for (String sku : owner.skuList) {
                SkuDetails skuDetails = inventory.getSkuDetails(sku);
                if (skuDetails != null) {
                    owner.skuDetailsMap.put(sku, skuDetails);
                    DebugLog.logError("skuDeatils:" + skuDetails.toString());
                }
            }
            owner.ownedPurchases = inventory.getAllPurchases();
            for (Purchase purchase : owner.ownedPurchases) {
                DebugLog.logError("already owned:" + purchase.toString());
            }
            if (TextUtils.isEmpty(skuId)) {
                owner.sendToHere(GooglePayAction.EVENT_CHECK_GOOGLE_PG);
            } else {
                // Null when the store returned no details for productId, and that case is reported
                // as pay_no_this.
                owner.selectedSku = inventory.getSkuDetails(productId);
                if (owner.selectedSku == null) {
                    owner.sendToHere(GooglePayAction.EVENT_PAY_NO_THIS);
                    owner.resetPurchaseState();
                    // Sent after the reset so that the loading indicator hides.
                    owner.sendToHere("progress_google");
                    return;
                }
                // An owned purchase of the same product is consumed first, then bought again
                if (rebuy) {
                    for (Purchase purchase : owner.ownedPurchases) {
                        if (purchase.getSku().equals(productId)) {
                            DebugLog.logError("rebuy goods " + purchase.getSku());
                            owner.consumePurchase(purchase, skuId);
                            return;
                        }
                    }
                }
                // askPay holds queryInventory's rebuy argument here and becomes the purchase
                // listener's rebuy flag.
                owner.launchPurchaseFlow(askPay, skuId, owner.selectedSku);
            }
        }
    }
}
