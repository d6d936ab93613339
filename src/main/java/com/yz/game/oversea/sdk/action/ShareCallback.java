/*
 * Receives the Facebook share dialog result. Only a success does anything, asking UnityBridge to
 * send account info; a cancel or an error is ignored.
 */
package com.yz.game.oversea.sdk.action;

import com.yz.game.oversea.sdk.unity.UnityBridge;

class ShareCallback implements com.facebook.FacebookCallback<com.facebook.share.Sharer.Result> {

	final ShareAction owner;

	ShareCallback(ShareAction owner) {
		this.owner = owner;
	}

	@Override
	public void onCancel() {
	}

	@Override
	public void onError(final com.facebook.FacebookException e) {

	}

	@Override
	public void onSuccess(final com.facebook.share.Sharer.Result result) {
		UnityBridge.getInstance().sendAccountInfo();
	}

}
