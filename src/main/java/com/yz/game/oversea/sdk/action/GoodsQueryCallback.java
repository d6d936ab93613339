/*
 * Turns the server's goods-list reply into the store id list of GooglePayAction. The reply's "id"
 * JSON array becomes a list of strings passed to setSkuList, which then triggers the catalog
 * query. Errors are ignored, so the built-in ProductSkuList stays in use.
 */
package com.yz.game.oversea.sdk.action;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.yz.game.oversea.sdk.base.JsonResultCallback;

import java.util.Arrays;
import java.util.List;

class GoodsQueryCallback extends JsonResultCallback {
    final GooglePayAction owner;

    GoodsQueryCallback(GooglePayAction paramGooglePayAction) {
        this.owner = paramGooglePayAction;
    }

    @Override
    protected void onJsonError(String paramString) {
    }

    @Override
    protected void onJsonSuccess(String paramString) {
        JSONArray ids = JSONObject.parseObject(paramString).getJSONArray("id");
        List skuIds = Arrays.asList(ids.toArray(new String[ids.size()]));
        // An empty id array reaches setSkuList as an empty list, and setSkuList throws
        // IllegalArgumentException.
        owner.setSkuList(skuIds);
    }
}
