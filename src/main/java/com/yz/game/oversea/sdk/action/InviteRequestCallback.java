package com.yz.game.oversea.sdk.action;

import com.facebook.ba;
import com.facebook.bm;
import com.google.gson.Gson;
import com.yz.game.oversea.sdk.bean.FbInviteBean;

/**
 * The request's data field is treated as a link URL. A null value stops at handleDeepLink's null
 * check.
 */
class InviteRequestCallback implements ba {
	final ShareAction owner;

	InviteRequestCallback(ShareAction owner) {
		this.owner = owner;
	}

	@Override
	public void a(final bm response) {
		if (response.b() != null) {
			FbInviteBean bean = new Gson().fromJson(response.b().toString(), FbInviteBean.class);
			owner.handleDeepLink(bean.getData());
		}
	}
}
