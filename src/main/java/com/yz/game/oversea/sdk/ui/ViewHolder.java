/*
 * Caches a goods row's title view and buy button so recycled rows skip lookups.
 */
package com.yz.game.oversea.sdk.ui;

import android.widget.Button;
import android.widget.TextView;

class ViewHolder {
	final GoodsAdapter adapter;
	Button buyButton;
	TextView nameView;

	ViewHolder(GoodsAdapter adapter) {
		this.adapter = adapter;
	}

}
