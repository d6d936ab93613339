/*
 * Logs in as a visitor. loginAsVisitor marks a login as pending in SdkStatus, shows loading, and
 * starts a DriverAction request whose reply goes to VisitorLoginCallback. On success,
 * handleLoginResult stores the platform uid, ssid and user type from the reply in UserManager.
 */
package com.yz.game.oversea.sdk.action;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.yz.game.oversea.sdk.action.request.DriverAction;
import com.yz.game.oversea.sdk.base.Action;
import com.yz.game.oversea.sdk.manager.SdkStatus;
import com.yz.game.oversea.sdk.data.UserManager;

public class VisitorLoginAction extends Action {
    public static final int LOGIN_TYPE_VISITOR = 2;

    public VisitorLoginAction(Activity activity) {
        super(activity);
    }

    @Override
    protected void Event(String message) {
    }

    public void loginAsVisitor() {
        SdkStatus.getInstance().setLoginPending(true);
        showLoading();
        DriverAction.create().configure(this).setCallback(new VisitorLoginCallback(this)).start();
    }

    /**
     * VisitorLoginCallback calls this before sending "login success", so the user is stored by the
     * time listeners see that event.
     */
    public void handleLoginResult(String result) {
        JSONObject json = com.alibaba.fastjson.JSON.parseObject(result);
        String platUid = json.getString("platuid");
        String ssid = json.getString("ssid");
        int userType = json.getInteger("plat");
        UserManager.getInstance().setUser(platUid, ssid, userType);
    }
}
