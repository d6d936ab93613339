package com.yz.game.oversea.sdk.action.request;

import com.b.a.a.y;
import com.yz.game.oversea.sdk.data.UserManager;
import com.yz.game.oversea.sdk.base.ApiRequestThread;
import com.yz.game.oversea.sdk.util.AppEnvironment;
import com.yz.game.oversea.sdk.util.UrlConfig;

public class GenerateOrderAction extends ApiRequestThread{

    public static GenerateOrderAction create() {
        return new GenerateOrderAction();
    }

    public GenerateOrderAction withProductId(String productId) {
        params = new y();
        params.a("uid", UserManager.getInstance().getLoginUid());
        params.a("productId", productId);
        params.a("driverid", AppEnvironment.getDeviceId());

        return this;
    }

    @Override
    public void run() {
        super.run();
        getWithParams(UrlConfig.generateOrderUrl, params);
    }
}
