/*
 * Sends a third-party login id and token with plat 1 and the device id through getWithParams.
 * configure must run first, and unlike DriverAction, run does not call super.run.
 */
package com.yz.game.oversea.sdk.action.request;

import com.loopj.android.http.RequestParams;
import com.yz.game.oversea.sdk.base.Action;
import com.yz.game.oversea.sdk.base.ApiRequestThread;
import com.yz.game.oversea.sdk.util.AppEnvironment;
import com.yz.game.oversea.sdk.util.UrlConfig;

/**
 * 三方登录 用户信息注册
 */
public class DriverTokenAction extends ApiRequestThread {

    public static DriverTokenAction create() {
        return new DriverTokenAction();
    }

    public DriverTokenAction configure(Action action, String trlid, String token) {
        this.action = action;
        params = new RequestParams();
        params.put("trlid", trlid);
        params.put("plat", 1);
        params.put("driverid", AppEnvironment.getDeviceId());
        params.put("token", token);
        return this;
    }

    @Override
    public void run() {
        getWithParams(UrlConfig.trilateralLoginUrl, params);
    }
}
