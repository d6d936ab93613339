/*
 * Keeps one process-wide holder for the sku details last stored through setGoogleGoodsInfoFromSku.
 * Readers get null until a query has stored a list.
 */
package com.yz.game.oversea.sdk.bean;

import com.yz.game.oversea.sdk.util.billing.SkuDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * The Google Play goods of this app, as the last sku query returned them.
 */
public class GoogleGoods {

    private static GoogleGoods info;

    /**
     * Null until a query has set it; the list is sorted in place by the shop page.
     */
    private List<SkuDetails> skuDetailses;

    private GoogleGoods() {
    }

    /**
     * Creates the holder on the first call; every later call returns that same object.
     */
    public static GoogleGoods getInfo() {
        if (info == null) {
            info = new GoogleGoods();
        }
        return info;
    }

    public List<SkuDetails> getSkuDetailses() {
        return skuDetailses;
    }

    /**
     * Stores the given list itself, not a copy, so later changes to that list show through
     * getSkuDetailses.
     */
    public void setGoogleGoodsInfoFromSku(ArrayList<SkuDetails> skuDetails) {
        this.skuDetailses = skuDetails;
    }
}
