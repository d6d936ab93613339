/*
 * Opens a detail dialog for one product when its row is tapped, titled with the product title and
 * listing its product ID, price and description, with an OK button that only dismisses it.
 */
package com.yz.game.oversea.sdk.ui;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.yz.game.oversea.sdk.util.billing.SkuDetails;

class GoodsClickListener implements View.OnClickListener {
	final GoodsAdapter adapter;
	final SkuDetails sku;

	GoodsClickListener(GoodsAdapter adapter, SkuDetails skuDetails) {
		this.adapter = adapter;
		this.sku = skuDetails;

	}

	public void onClick(View v) {
		AlertDialog.Builder builder = new AlertDialog.Builder(adapter.fragment.getContext());

		builder.setTitle(sku.getTitle())
			.setMessage("ProductID: " + sku.getProductId() + "\nPrice: " + sku.getPrice() + "\n" + "Description: " + sku
				.getDescription())
			.setPositiveButton("OK", new DismissListener(this))
			.create().show();
	}
}
