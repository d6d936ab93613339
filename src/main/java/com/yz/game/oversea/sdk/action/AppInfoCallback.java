/*
 * Parses an app-info reply into the AppAdController's mainInfo and appsInfo fields, then calls
 * sendToHere with "update_ad_info"; error replies are ignored.
 */
package com.yz.game.oversea.sdk.action;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.yz.game.oversea.sdk.base.JsonResultCallback;
import com.yz.game.oversea.sdk.bean.AppInfoBean;


class AppInfoCallback extends JsonResultCallback {
    final AppAdController adInfoAction;

    AppInfoCallback(AppAdController appAdController) {
        this.adInfoAction = appAdController;
    }

    @Override
    protected void onJsonSuccess(String jsonText) {
        JSONObject json = JSONObject.parseObject(jsonText);
        String mainInfoStr = json.getString("main");
        String secInfoStr = json.getString("sec");
        Gson gson = new Gson();
        // The "main" and "sec" entries are themselves JSON text, so fastjson reads them out as
        // strings and Gson decodes them a second time.
        this.adInfoAction.mainInfo = gson.fromJson(mainInfoStr, AppInfoBean.class);
        this.adInfoAction.appsInfo = gson.fromJson(secInfoStr, new AppInfoListToken(this).getType());
        // Called only after both fields are assigned, so anything reacting to it reads the new
        // pair together.
        this.adInfoAction.sendToHere("update_ad_info");
    }

    @Override
    protected void onJsonError(String jsonText) {
    }
}
