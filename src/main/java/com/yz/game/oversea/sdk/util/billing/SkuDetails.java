package com.yz.game.oversea.sdk.util.billing;

import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigDecimal;

/**
 * One product as listed in a DETAILS_LIST reply, including our catalogue's sortKey.
 */
public class SkuDetails {
    private final String productId;
    private final String price;
    private final long priceAmountMicros;
    private final String priceCurrency;
    private final String title;
    private final String description;
    private final String sortKey;
    private final String json;

    SkuDetails(String jsonSkuDetails) throws JSONException {
        this.json = jsonSkuDetails;
        JSONObject o = new JSONObject(jsonSkuDetails);
        this.productId = o.optString("productId");
        this.price = o.optString("price");
        this.priceAmountMicros = o.optLong("price_amount_micros");
        this.priceCurrency = o.optString("price_currency_code");
        this.title = o.optString("title");
        this.description = o.optString("description");
        this.sortKey = o.optString("sortKey");
    }

    public String getProductId() {
        return productId;
    }

    public String getTitle() {
        return title;
    }

    /** Formatted price text, e.g. "$1.99". */
    public String getPrice() {
        return price;
    }

    /** The price as plain decimal text: price_amount_micros / 1,000,000, e.g. "1.99". */
    public String getPriceAmount() {
        return BigDecimal.valueOf(priceAmountMicros, 6).stripTrailingZeros().toPlainString();
    }

    public String getPriceCurrency() {
        return priceCurrency;
    }

    public String getDescription() {
        return description;
    }

    public String getSortKey() {
        return sortKey;
    }

    @Override
    public String toString() {
        return "SkuDetails:" + json;
    }
}
