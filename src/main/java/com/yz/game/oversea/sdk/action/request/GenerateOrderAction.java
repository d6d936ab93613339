/*
 * Requests an order for a product, sending the logged-in uid, the product id and the device id to
 * generateOrderUrl. withProductId must come before run because it creates params.
 */
package com.yz.game.oversea.sdk.action.request;

import com.loopj.android.http.RequestParams;
import com.yz.game.oversea.sdk.data.UserManager;
import com.yz.game.oversea.sdk.base.ApiRequestThread;
import com.yz.game.oversea.sdk.util.AppEnvironment;
import com.yz.game.oversea.sdk.util.UrlConfig;

public class GenerateOrderAction extends ApiRequestThread{

    public static GenerateOrderAction create() {
        return new GenerateOrderAction();
    }

    public GenerateOrderAction withProductId(String productId) {
        params = new RequestParams();
        params.put("uid", UserManager.getInstance().getLoginUid());
        params.put("productId", productId);
        params.put("driverid", AppEnvironment.getDeviceId());

        return this;
    }

    @Override
    public void run() {
        super.run();
        getWithParams(UrlConfig.generateOrderUrl, params);
    }
}
