/*
 * Passes on the visitor-login reply. On success it logs, stores the user through
 * handleLoginResult, and then sends "login success". On error it sends "login FAILED" and drops
 * the error text.
 */
package com.yz.game.oversea.sdk.action;

import com.yz.game.oversea.sdk.base.JsonResultCallback;
import com.yz.game.oversea.sdk.util.DebugLog;

class VisitorLoginCallback extends JsonResultCallback {
    final VisitorLoginAction action;

    VisitorLoginCallback(VisitorLoginAction visitorLoginAction) {
        this.action = visitorLoginAction;
    }

    @Override
    protected void onJsonSuccess(String result) {
        DebugLog.logError("------VisitorLogin Valid");
        this.action.handleLoginResult(result);
        this.action.sendEvent("login success");
    }

    @Override
    protected void onJsonError(String errorMsg) {
        this.action.sendEvent("login FAILED");
    }
}
