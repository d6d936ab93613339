/*
 * Sends the device cid and version code to gameUpdateUrl via getWithParams; withClientInfo must be
 * called before run, since run sends whatever params holds.
 */
package com.yz.game.oversea.sdk.action.request;

import com.loopj.android.http.RequestParams;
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
        params = new RequestParams();
        params.put("cid", DeviceInfo.getCid());
        params.put("version", DeviceInfo.getVersionCode());
        return this;
    }

    @Override
    public void run() {
        getWithParams(UrlConfig.gameUpdateUrl, params);
    }
}
