/*
 * Sends a tourist-login request for this device, with plat 2 and the device id, through
 * getWithParams. configure stores the given Action on the inherited field, and run calls super.run
 * before sending.
 */
package com.yz.game.oversea.sdk.action.request;

import com.loopj.android.http.RequestParams;
import com.yz.game.oversea.sdk.base.Action;
import com.yz.game.oversea.sdk.base.ApiRequestThread;
import com.yz.game.oversea.sdk.util.AppEnvironment;
import com.yz.game.oversea.sdk.util.UrlConfig;

/**
 * 游客登录 用户信息注册
 */
public class DriverAction extends ApiRequestThread {


    public static DriverAction create() {
        return new DriverAction();
    }

    public DriverAction configure(Action action) {
        this.action = action;
        params = new RequestParams();
        params.put("plat", 2);
        params.put("driverid", AppEnvironment.getDeviceId());
        return this;
    }

    @Override
    public void run() {
        super.run();
        getWithParams(UrlConfig.touristLoginUrl, params);
    }
}
