package com.yz.game.oversea.sdk.action;

import com.facebook.login.av;
import com.yz.game.oversea.sdk.util.DebugLog;

/**
 * Routes the login dialog result. Cancel and failure become events; success starts server login
 * and the profile fetch with the new token.
 */
class LoginCallback implements com.facebook.FacebookCallback<av> {
    final FacebookLogin owner;

    LoginCallback(FacebookLogin paramFacebookLogin) {
        owner = paramFacebookLogin;
    }

    @Override
    public void onCancel() {
        owner.sendEvent("login cancel");
    }

    @Override
    public void onError(final com.facebook.FacebookException e) {
        // For this error with a token still present, isHistoryAccount is cleared and login() runs
        // again. All other errors end as "login FAILED".
        if (e instanceof com.facebook.FacebookAuthorizationException) {
            com.facebook.AccessToken token = com.facebook.AccessToken.getCurrentAccessToken();
            if (token != null) {
                //销毁登陆用户
                owner.isHistoryAccount = false;
                com.facebook.login.am.c().f();
                owner.login();
                return;
            }
        }
        owner.sendEvent("login FAILED");
    }

    @Override
    public void onSuccess(final av result) {
        DebugLog.logError("------Facebook Login onSuccess");
        owner.accessToken = result.a();
        owner.loginWithToken(result.a());
        owner.requestProfile(result.a());
    }
}
