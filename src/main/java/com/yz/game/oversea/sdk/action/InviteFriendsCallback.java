package com.yz.game.oversea.sdk.action;

import com.yz.game.oversea.sdk.util.DebugLog;

/**
 * Results of the link share dialog are only logged; cancel is ignored and nothing reaches Unity.
 */
class InviteFriendsCallback implements com.facebook.z<com.facebook.share.widget.q> {

	final ShareAction owner;

	InviteFriendsCallback(ShareAction owner) {
		this.owner = owner;
	}

	@Override
	public void a() {
	}

	@Override
	public void a(final com.facebook.ac e) {
		DebugLog.logError("-----" + e.toString());
	}

	@Override
	public void a(final com.facebook.share.widget.q result) {
		DebugLog.logError("Facebook Invite Friends Success" + result.a() + result.b());
	}


}
