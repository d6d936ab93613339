/*
 * Receives the Facebook SDK login dialog result for FacebookLogin. A cancel or a failure becomes
 * an event. An authorization error while a token exists logs out and retries. A success stores the
 * new token and starts the server login and the profile request together.
 */
package com.yz.game.oversea.sdk.action;

import com.facebook.login.LoginResult;
import com.yz.game.oversea.sdk.util.DebugLog;

class LoginCallback implements com.facebook.FacebookCallback<LoginResult> {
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
        if (e instanceof com.facebook.FacebookAuthorizationException) {
            com.facebook.AccessToken token = com.facebook.AccessToken.getCurrentAccessToken();
            if (token != null) {
                //销毁登陆用户
                owner.isHistoryAccount = false;
                // logOut clears the current token, so the retried login() finds no valid account
                // and opens the dialog again instead of reusing the rejected token.
                com.facebook.login.LoginManager.getInstance().logOut();
                owner.login();
                return;
            }
        }
        owner.sendEvent("login FAILED");
    }

    @Override
    public void onSuccess(final LoginResult result) {
        DebugLog.logError("------Facebook Login onSuccess");
        owner.accessToken = result.getAccessToken();
        owner.loginWithToken(result.getAccessToken());
        owner.requestProfile(result.getAccessToken());
    }
}
