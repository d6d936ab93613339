/*
 * Starts a purchase of the row's product when its buy button is tapped, sending the result to a
 * PurchaseResultListener tied to this listener.
 */
package com.yz.game.oversea.sdk.ui;

import android.view.View;

import com.yz.game.oversea.sdk.util.billing.SkuDetails;

class BuyClickListener implements View.OnClickListener {
	final GoodsAdapter adapter;
	final SkuDetails sku;

	BuyClickListener(GoodsAdapter adapter, SkuDetails sku) {
		this.adapter = adapter;
		this.sku = sku;
	}

	public void onClick(View v) {
		// 去购买
		TestActivity.googlePayAction.purchase(sku.getProductId(), new PurchaseResultListener(this));
	}
}
