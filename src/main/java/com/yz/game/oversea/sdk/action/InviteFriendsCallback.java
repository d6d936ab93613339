/*
 * Receives the outcome of the app invite dialog that ShareAction.shareLink opens. It only logs: an
 * error and a success (request id and app link) go to the debug log, and a cancel is ignored.
 */
package com.yz.game.oversea.sdk.action;

import com.yz.game.oversea.sdk.util.DebugLog;

class InviteFriendsCallback implements com.facebook.FacebookCallback<com.facebook.share.widget.AppInviteDialog.Result> {

	final ShareAction owner;

	InviteFriendsCallback(ShareAction owner) {
		this.owner = owner;
	}

	@Override
	public void onCancel() {
	}

	@Override
	public void onError(final com.facebook.FacebookException e) {
		DebugLog.logError("-----" + e.toString());
	}

	@Override
	public void onSuccess(final com.facebook.share.widget.AppInviteDialog.Result result) {
		DebugLog.logError("Facebook Invite Friends Success" + result.getRequestId() + result.getApplinkUrl());
	}


}
