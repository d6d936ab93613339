/*
 * Posts to commodityPayNotifyUrl with an empty parameter set, after calling super.run.
 */
package com.yz.game.oversea.sdk.action.request;

import com.loopj.android.http.RequestParams;
import com.yz.game.oversea.sdk.base.ApiRequestThread;
import com.yz.game.oversea.sdk.util.UrlConfig;

public class ReportAction extends ApiRequestThread {

    public static ReportAction create(){
        return new ReportAction();
    }

    @Override
    public void run() {
        super.run();
        // params is rebuilt empty on every run, so any params set earlier are discarded.
        params = new RequestParams();

        post(UrlConfig.commodityPayNotifyUrl, params);
    }
}
