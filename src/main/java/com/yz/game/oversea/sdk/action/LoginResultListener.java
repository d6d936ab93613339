/*
 * Feeds the server login reply into FacebookLogin's two-part completion, so this reply alone does
 * not finish the login; the profile must also arrive.
 */
package com.yz.game.oversea.sdk.action;

import com.yz.game.oversea.sdk.base.JsonResultCallback;

/**
 * Passes TYPE_LOGIN_DATA. Any error ends the login with "login FAILED".
 */
class LoginResultListener extends JsonResultCallback {
	final FacebookLogin owner;

	LoginResultListener(FacebookLogin facebooklogin) {
		super();
		this.owner = facebooklogin;
	}

	@Override
	protected  void onJsonSuccess(final String result) {
		owner.handleLoginResult(FacebookLogin.TYPE_LOGIN_DATA, result);
	}


	@Override
	protected void onJsonError(String errorMsg) {
		owner.sendEvent("login FAILED");
	}

}
