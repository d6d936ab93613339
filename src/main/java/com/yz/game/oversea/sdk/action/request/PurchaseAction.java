package com.yz.game.oversea.sdk.action.request;

import com.b.a.a.y;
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
        params = new y();
        params.a("orderid", orderId);
        try {
            params.a("purchaseData", URLEncoder.encode(purchaseData, "utf-8"));
            params.a("dataSignature", URLEncoder.encode(dataSignature, "utf-8"));
        } catch (UnsupportedEncodingException e) {
            finish();
            DebugLog.log(e.toString());
        }
        params.a("paymethod", paymethod);
        params.a("paymoney", paymoney);

        return this;
    }

    @Override
    public void run() {
        getWithParams(UrlConfig.googlePayNotifyUrl, params);
    }
}
