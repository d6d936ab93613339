package com.yz.game.oversea.sdk.action.request;

import com.b.a.a.y;
import com.yz.game.oversea.sdk.base.ApiRequestThread;
import com.yz.game.oversea.sdk.util.UrlConfig;

public class ReportAction extends ApiRequestThread {

    public static ReportAction create(){
        return new ReportAction();
    }

    @Override
    public void run() {
        super.run();
        params = new y();

        post(UrlConfig.commodityPayNotifyUrl, params);
    }
}
