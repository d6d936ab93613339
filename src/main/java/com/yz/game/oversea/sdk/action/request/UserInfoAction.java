package com.yz.game.oversea.sdk.action.request;

import com.b.a.a.y;
import com.yz.game.oversea.sdk.data.UserManager;
import com.yz.game.oversea.sdk.base.ApiRequestThread;
import com.yz.game.oversea.sdk.util.UrlConfig;

/**
 * 用户信息接口
 */
public class UserInfoAction extends ApiRequestThread {

    public static UserInfoAction create() {
        return new UserInfoAction();
    }

    public UserInfoAction withUid() {
        params = new y();
        params.a("uid", UserManager.getInstance().getLoginUid());
        return this;
    }

    @Override
    public void run() {
        getWithParams(UrlConfig.advDisplayUrl, params);
    }
}
