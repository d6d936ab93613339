package com.yz.game.oversea.sdk.action.request;

import com.b.a.a.y;
import com.yz.game.oversea.sdk.data.DeviceInfo;
import com.yz.game.oversea.sdk.base.ApiRequestThread;
import com.yz.game.oversea.sdk.util.UrlConfig;

/**
 * 设备信息接口
 */
public class DeviceInfoAction extends ApiRequestThread {

    public static final int TYPE_FIRST = 1;
    public static final int TYPE_SECOND = 2;
    private int type;

    public static DeviceInfoAction create() {
        return new DeviceInfoAction();
    }

    public DeviceInfoAction configure(int type) {
        this.type = type;
        this.params = new y();
        params.a("driverid", DeviceInfo.getDriverId());
        params.a("uid", type == TYPE_FIRST ? "" : DeviceInfo.getUid());
        params.a("model", DeviceInfo.getModel());
        params.a("cid", DeviceInfo.getCid());
        params.a("version", DeviceInfo.getVersionCode() + "");
        params.a("net", DeviceInfo.getNet());
        params.a("os", "android");
        params.a("osversion", DeviceInfo.getOsVersion());
        params.a("resolution", DeviceInfo.getResolution());
        return this;
    }

    @Override
    public void run() {
        if (type == TYPE_FIRST) {
            post(UrlConfig.statLogUrl, params);
        }
        if (type == TYPE_SECOND) {
            post(UrlConfig.updateUidUrl, params);
        }
    }
}
