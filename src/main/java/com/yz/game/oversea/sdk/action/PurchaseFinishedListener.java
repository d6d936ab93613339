/*
 * Receives the outcome of the Google Play purchase screen. Success records RESULT_DONE, shows it
 * through pay_done, and reports the order to the server. An already-owned error starts a retry
 * query that consumes the owned copy and buys again. A cancel records RESULT_CANCEL, and other
 * failures are only logged. Every path ends by posting progress_google to update the loading
 * indicator.
 */
package com.yz.game.oversea.sdk.action;

import com.yz.game.oversea.sdk.util.DebugLog;
import com.yz.game.oversea.sdk.util.billing.BillingResult;
import com.yz.game.oversea.sdk.util.billing.OnPurchaseFinishedListener;
import com.yz.game.oversea.sdk.util.billing.Purchase;
import com.yz.game.oversea.sdk.util.billing.SkuDetails;

class PurchaseFinishedListener implements OnPurchaseFinishedListener {
    final GooglePayAction owner;
    final boolean rebuy;
    final String skuId;
    final SkuDetails sku;

    PurchaseFinishedListener(GooglePayAction paramGooglePayAction, boolean paramBoolean, String paramString, SkuDetails paramSkuDetails) {
        this.owner = paramGooglePayAction;
        this.rebuy = paramBoolean;
        this.skuId = paramString;
        this.sku = paramSkuDetails;
    }

    @Override
    public void onPurchaseFinished(BillingResult paramBillingResult, final Purchase paramPurchase) {
        if (paramBillingResult.isSuccess()) {
            DebugLog.logError("pay success next go to consume");
            owner.purchaseResult = 0;
            owner.sendToHere(GooglePayAction.EVENT_PAY_DONE);
            owner.sendGoodsToServer(this.rebuy, this.skuId, paramPurchase, this.sku);
        } else if (paramBillingResult.isFailure() && paramBillingResult.getResponse() == 7) {
            // 7: item already owned
            DebugLog.logError("already get that will retry after consume done");
            // purchasing must be cleared first or queryInventory would drop the retry. Passing
            // true twice makes the new listener consume the owned copy before buying again.
            owner.purchasing = false;
            owner.queryInventory(true, true, this.skuId, this.sku.getProductId());
        } else {
            // 1: user canceled
            if (paramBillingResult.isFailure() && paramBillingResult.getResponse() == 1) {
                owner.purchaseResult = 1;
                owner.sendToHere(GooglePayAction.EVENT_PAY_DONE);
            }
            DebugLog.log(paramBillingResult.toString());
        }
        owner.sendToHere("progress_google");
    }
}
