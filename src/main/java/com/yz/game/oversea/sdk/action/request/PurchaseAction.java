/*
 * Reports a completed purchase: configure packs the order id, the URL-encoded purchase data and
 * signature, the pay method and the amount, and run sends them to googlePayNotifyUrl through
 * getWithParams.
 */
package com.yz.game.oversea.sdk.action.request;

import com.loopj.android.http.RequestParams;
import com.yz.game.oversea.sdk.base.ApiRequestThread;
import com.yz.game.oversea.sdk.util.DebugLog;
import com.yz.game.oversea.sdk.util.UrlConfig;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 商品购买通知接口
 */
public class PurchaseAction extends ApiRequestThread {

    public static PurchaseAction create() {
        return new PurchaseAction();
    }

    public PurchaseAction configure(String orderId, String purchaseData, String dataSignature, String paymethod, String paymoney) {
        params = new RequestParams();
        params.put("orderid", orderId);
        try {
            params.put("purchaseData", URLEncoder.encode(purchaseData, "utf-8"));
            params.put("dataSignature", URLEncoder.encode(dataSignature, "utf-8"));
        } catch (UnsupportedEncodingException e) {
            finish();
            DebugLog.log(e.toString());
        }
        params.put("paymethod", paymethod);
        params.put("paymoney", paymoney);

        return this;
    }

    @Override
    public void run() {
        getWithParams(UrlConfig.googlePayNotifyUrl, params);
    }
}
