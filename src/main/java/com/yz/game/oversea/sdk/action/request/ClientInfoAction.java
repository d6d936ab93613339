package com.yz.game.oversea.sdk.action.request;

import com.b.a.a.y;
import com.yz.game.oversea.sdk.data.DeviceInfo;
import com.yz.game.oversea.sdk.base.ApiRequestThread;
import com.yz.game.oversea.sdk.util.UrlConfig;

/**
 * 客户端信息
 */
public class ClientInfoAction extends ApiRequestThread {

    public static ClientInfoAction create() {
        return new ClientInfoAction();
    }

    public ClientInfoAction withClientInfo() {
        params = new y();
        params.a("cid", DeviceInfo.getCid());
        params.a("version", DeviceInfo.getVersionCode());
        return this;
    }

    @Override
    public void run() {
        getWithParams(UrlConfig.gameUpdateUrl, params);
    }
}
