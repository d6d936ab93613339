/*
 * Handles the end of an asynchronous consume started by GooglePayAction.consumePurchase. The
 * owner's purchase state is cleared first on every path. A successful consume with a non-empty
 * skuId starts a new inventory query that buys the same product again. Every other outcome
 * refreshes the loading indicator through progress_google, and a failure also shows the
 * consume-failed snackbar.
 */
package com.yz.game.oversea.sdk.action;

import android.text.TextUtils;

import com.yz.game.oversea.sdk.util.DebugLog;
import com.yz.game.oversea.sdk.util.billing.BillingResult;
import com.yz.game.oversea.sdk.util.billing.OnConsumeFinishedListener;
import com.yz.game.oversea.sdk.util.billing.Purchase;
import com.yz.game.res.StringRes;

class ConsumeFinishedListener implements OnConsumeFinishedListener {
    final GooglePayAction owner;
    final String skuId;

    ConsumeFinishedListener(GooglePayAction paramGooglePayAction, String paramString) {
        this.owner = paramGooglePayAction;
        this.skuId = paramString;
    }

    @Override
    public void onConsumeFinished(Purchase paramPurchase, BillingResult billingResult) {
        // This must come first: queryInventory ignores calls while purchasing is true, so the
        // rebuy below would otherwise be dropped.
        owner.resetPurchaseState();
        if (billingResult.isSuccess()) {
            DebugLog.logError("onConsumeFinished and go rebuy");
            if (!TextUtils.isEmpty(skuId)) {
                // The product id comes from the owner's selectedSku, which InventoryQueryListener
                // set before the purchase, so the rebuy targets the product just consumed.
                owner.queryInventoryForSku(true, skuId, owner.selectedSku.getProductId());
                return;
            }
        } else {
            DebugLog.log(billingResult.toString());
            owner.showSnackbar(StringRes.text_consume_failed);
        }
        // This is reached on failure or when skuId is null or empty; purchasing is now false, so
        // the loading indicator is hidden.
        owner.sendToHere("progress_google");
    }
}
