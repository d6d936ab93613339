/*
 * Handles the Graph reply for the request ids that ShareAction.fetchRequestData looks up. A
 * non-null JSON body is parsed into FbInviteBean and its data string goes to handleDeepLink. An
 * empty reply is ignored.
 */
package com.yz.game.oversea.sdk.action;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.google.gson.Gson;
import com.yz.game.oversea.sdk.bean.FbInviteBean;

class InviteRequestCallback implements GraphRequest.Callback {
	final ShareAction owner;

	InviteRequestCallback(ShareAction owner) {
		this.owner = owner;
	}

	@Override
	public void onCompleted(final GraphResponse response) {
		if (response.getJSONObject() != null) {
			FbInviteBean bean = new Gson().fromJson(response.getJSONObject().toString(), FbInviteBean.class);
			owner.handleDeepLink(bean.getData());
		}
	}
}
