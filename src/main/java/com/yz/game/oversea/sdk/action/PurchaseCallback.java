/*
 * Tells the caller of purchase which product was bought, after the server has accepted the order.
 */
package com.yz.game.oversea.sdk.action;

import com.yz.game.oversea.sdk.util.billing.SkuDetails;

public interface PurchaseCallback {

    void onGoodsPurchased(SkuDetails skuDetails);
}
