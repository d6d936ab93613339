/*
 * Orders products by numeric sort key, then by title when the key strings are equal.
 */
package com.yz.game.oversea.sdk.ui;

import java.util.Comparator;

import com.yz.game.oversea.sdk.util.billing.SkuDetails;

class SkuComparator implements Comparator {
	final TestActivity.ShopFragment fragment;

	SkuComparator(TestActivity.ShopFragment fragment) {
		this.fragment = fragment;
	}

	public int compareSkus(SkuDetails sku1, SkuDetails sku2) {
		if (sku1.getSortKey().equals(sku2.getSortKey())) {
			return sku1.getTitle().compareTo(sku2.getTitle());
		} else {
			// Keys compare as numbers, so "3" comes before "10"; a non-numeric key throws
			// NumberFormatException.
			return (int) (Long.parseLong(sku1.getSortKey()) - Long.parseLong(sku2.getSortKey()));
		}
	}

	public int compare(Object left, Object right) {
		return compareSkus((SkuDetails) left, (SkuDetails) right);
	}
}
