/*
 * Purchase callback created for each buy tap, keeping the BuyClickListener that started it; a
 * completed purchase arrives at onGoodsPurchased.
 */
package com.yz.game.oversea.sdk.ui;

import com.yz.game.oversea.sdk.action.PurchaseCallback;
import com.yz.game.oversea.sdk.util.billing.SkuDetails;

class PurchaseResultListener implements PurchaseCallback {
	final BuyClickListener buyClick;

	PurchaseResultListener(BuyClickListener buyClick) {
		this.buyClick = buyClick;
	}

	public void onGoodsPurchased(SkuDetails skuDetails) {
	}
}
