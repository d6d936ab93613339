/*
 * Sends the logged-in uid to advDisplayUrl via getWithParams; withUid must be called before run so
 * that params exists.
 */
package com.yz.game.oversea.sdk.action.request;

import com.loopj.android.http.RequestParams;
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
        params = new RequestParams();
        params.put("uid", UserManager.getInstance().getLoginUid());
        return this;
    }

    @Override
    public void run() {
        getWithParams(UrlConfig.advDisplayUrl, params);
    }
}
