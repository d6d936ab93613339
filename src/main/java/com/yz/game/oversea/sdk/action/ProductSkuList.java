/*
 * Default store product ids that GooglePayAction queries until setSkuList replaces them with the
 * server's list.
 */
package com.yz.game.oversea.sdk.action;

import java.util.ArrayList;

class ProductSkuList extends ArrayList<String> {
    final GooglePayAction owner;

    ProductSkuList(GooglePayAction paramGooglePayAction) {
        super();
        this.owner = paramGooglePayAction;
        add("shop.chips_100cr");
        add("shop.chips_43cr");
        add("shop.chips_12cr");
        add("shop.chips_3.5cr");
        add("shop.chips_50l");
        add("shop.chips_10l");
    }
}
