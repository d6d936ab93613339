/*
 * List adapter that shows each product from the shared GoogleGoods info as a row with a title and
 * a buy button. Every call reads the list afresh through getSkus, so the row count and contents
 * follow whatever that shared info holds at the time of the call. Rows are recycled through a
 * ViewHolder kept in the view tag, and each binding attaches new click listeners for buying and
 * for showing details.
 */
package com.yz.game.oversea.sdk.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.yz.game.R;
import com.yz.game.oversea.sdk.bean.GoogleGoods;
import com.yz.game.oversea.sdk.util.billing.SkuDetails;

import java.util.List;

class GoodsAdapter extends BaseAdapter {
	final TestActivity.ShopFragment fragment;

	GoodsAdapter(TestActivity.ShopFragment fragment) {
		this.fragment = fragment;
	}

	public SkuDetails getSkuAt(int index) {
		return getSkus().get(index);
	}

	public List<SkuDetails> getSkus() {
		return GoogleGoods.getInfo().getSkuDetailses();
	}

	public int getCount() {
		// No list yet counts as zero rows.
		return getSkus() == null ? 0 : getSkus().size();
	}

	public Object getItem(int index) {
		return getSkuAt(index);
	}

	public long getItemId(int index) {
		return index;
	}

	public View getView(int index, View view, ViewGroup parent) {
		ViewHolder holder;
		if (view == null) {
			view = fragment.getLayoutInflater().inflate(R.layout.item_chips_goods, parent, false);
			holder = new ViewHolder(this);
			holder.nameView = view.findViewById(R.id.f_tv_goods_name);
			holder.buyButton = view.findViewById(R.id.f_btn_buy);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}

		SkuDetails skuDetails = getSkuAt(index);
		holder.nameView.setText(skuDetails.getTitle());

		holder.buyButton.setOnClickListener(new BuyClickListener(this, skuDetails));

		view.setOnClickListener(new GoodsClickListener(this, skuDetails));

		return view;
	}
}
