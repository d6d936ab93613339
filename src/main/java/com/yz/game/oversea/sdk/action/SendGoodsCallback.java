/*
 * Handles the server's reply to the order report from sendGoodsToServer. A reply whose code is 0
 * posts pay_send_goods. When rebuy is set, it then notifies and clears the owner's
 * purchaseCallback and consumes the purchase. An error resets the purchase state and shows the
 * delivery-failed message without consuming.
 */
package com.yz.game.oversea.sdk.action;

import com.alibaba.fastjson.JSONObject;
import com.yz.game.oversea.sdk.base.JsonResultCallback;
import com.yz.game.oversea.sdk.util.DebugLog;
import com.yz.game.oversea.sdk.util.billing.Purchase;
import com.yz.game.oversea.sdk.util.billing.SkuDetails;

class SendGoodsCallback extends JsonResultCallback {
    final GooglePayAction owner;
    final boolean rebuy;
    final SkuDetails skuDetails;
    final Purchase purchase;

    SendGoodsCallback(GooglePayAction paramGooglePayAction, boolean paramBoolean, SkuDetails paramSkuDetails, Purchase paramPurchase) {
        this.owner = paramGooglePayAction;
        this.rebuy = paramBoolean;
        this.skuDetails = paramSkuDetails;
        this.purchase = paramPurchase;
    }

    @Override
    protected void onJsonError(String paramString) {
        DebugLog.logError("send goods request failed, won't consume");
        owner.resetPurchaseState();
        owner.sendToHere(GooglePayAction.EVENT_PAY_GET_GOODS_FAILED);
        owner.sendToHere("progress_google");
    }

    @Override
    protected void onJsonSuccess(String paramString) {
        if (JSONObject.parseObject(paramString).getInteger("code").intValue() == 0) {
            DebugLog.logError("send goods request done then consume");
            owner.sendToHere("pay_send_goods");
            // rebuy is true for orders started through purchase(String) or purchase(String,
            // PurchaseCallback), so those are consumed after delivery. With false, or with a
            // nonzero code, the purchase stays unconsumed and only the loader is updated.
            if (this.rebuy) {
                if (owner.purchaseCallback != null) {
                    owner.purchaseCallback.onGoodsPurchased(skuDetails);
                    owner.purchaseCallback = null;
                }
                // The consume ends in ConsumeFinishedListener, which resets the state. No skuId is
                // passed, so no further purchase follows.
                owner.consumePurchase(this.purchase);
                return;
            }
        }
        owner.sendToHere("progress_google");
    }
}
