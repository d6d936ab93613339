/*
 * Builds a device profile (driver id, model, cid, version, network, OS, resolution) and posts it
 * to one of two URLs, chosen by the type given to configure.
 */
package com.yz.game.oversea.sdk.action.request;

import com.loopj.android.http.RequestParams;
import com.yz.game.oversea.sdk.data.DeviceInfo;
import com.yz.game.oversea.sdk.base.ApiRequestThread;
import com.yz.game.oversea.sdk.util.UrlConfig;

/**
 * 设备信息接口
 */
public class DeviceInfoAction extends ApiRequestThread {

    public static final int TYPE_FIRST = 1;
    public static final int TYPE_SECOND = 2;
    /**
     * Stays 0 unless configure sets it, and then run posts nothing because neither branch matches.
     * Example: configure(TYPE_SECOND) posts to updateUidUrl.
     */
    private int type;

    public static DeviceInfoAction create() {
        return new DeviceInfoAction();
    }

    public DeviceInfoAction configure(int type) {
        this.type = type;
        this.params = new RequestParams();
        params.put("driverid", DeviceInfo.getDriverId());
        // TYPE_FIRST sends an empty uid; any other type sends DeviceInfo.getUid().
        params.put("uid", type == TYPE_FIRST ? "" : DeviceInfo.getUid());
        params.put("model", DeviceInfo.getModel());
        params.put("cid", DeviceInfo.getCid());
        params.put("version", DeviceInfo.getVersionCode() + "");
        params.put("net", DeviceInfo.getNet());
        params.put("os", "android");
        params.put("osversion", DeviceInfo.getOsVersion());
        params.put("resolution", DeviceInfo.getResolution());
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
