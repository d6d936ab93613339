package com.yz.game.oversea.sdk.action;

import android.app.Activity;

import com.a.a.e;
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

    public void handleLoginResult(String result) {
        e json = com.a.a.a.b(result);
        String platUid = json.w("platuid");
        String ssid = json.w("ssid");
        int userType = json.m("plat");
        UserManager.getInstance().setUser(platUid, ssid, userType);
    }
}
