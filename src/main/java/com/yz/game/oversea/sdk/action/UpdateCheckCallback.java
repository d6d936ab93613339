/*
 * Reads the server's version reply and either starts the APK download or sends "update_done"
 * through sendEvent. A failed request sends "update failed" instead.
 */
package com.yz.game.oversea.sdk.action;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.yz.game.oversea.sdk.base.JsonResultCallback;
import com.yz.game.oversea.sdk.util.AppEnvironment;

class UpdateCheckCallback extends JsonResultCallback {
    final AppUpdateAction appUpdateAction;

    UpdateCheckCallback(AppUpdateAction appUpdateAction) {
        this.appUpdateAction = appUpdateAction;
    }

    @Override
    protected void onJsonSuccess(String jsonText) {
        JSONObject json = JSONObject.parseObject(jsonText);
        String versionText = json.getString("version");
        // An empty or missing version stops here and sends no event at all. Otherwise the text is
        // parsed as an integer and compared with the installed version code. For example, 12
        // against an installed 11 downloads from "url", while 11 or lower sends done.
        if (!TextUtils.isEmpty(versionText)) {
            if (Integer.parseInt(versionText) > AppEnvironment.getVersionCode()) {
                this.appUpdateAction.downloadApk(json.getString("url"));
            } else {
                this.appUpdateAction.sendEvent("update_done");
            }
        }
    }

    @Override
    protected void onJsonError(String jsonText) {
        this.appUpdateAction.sendEvent("update failed");
    }
}
