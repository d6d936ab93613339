/*
 * Dialog button handler for the product detail dialog's OK button; tapping it only dismisses that
 * dialog.
 */
package com.yz.game.oversea.sdk.ui;

import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnClickListener {
	final GoodsClickListener goodsClick;

	DismissListener(GoodsClickListener goodsClick){
		this.goodsClick = goodsClick;
	}

	public void onClick(DialogInterface dialogInterface, int which){
		dialogInterface.dismiss();
	}

}
