package com.yz.game.oversea.sdk.action;

import com.yz.game.oversea.sdk.unity.UnityBridge;

/**
 * Cancel and error are ignored. Only a completed share sends account info to Unity.
 */
class ShareCallback implements com.facebook.z<com.facebook.share.ah> {

	final ShareAction owner;

	ShareCallback(ShareAction owner) {
		this.owner = owner;
	}

	@Override
	public void a() {
	}

	@Override
	public void a(final com.facebook.ac e) {

	}

	@Override
	public void a(final com.facebook.share.ah result) {
		UnityBridge.getInstance().sendAccountInfo();
	}

}
