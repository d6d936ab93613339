package com.yz.game.oversea.sdk.action;

import com.a.a.b_2;
import com.a.a.e;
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
        b_2 ids = e.b(paramString).e("id");
        // An empty id array reaches setSkuList and throws IllegalArgumentException.
        List skuIds = Arrays.asList(ids.toArray(new String[ids.size()]));
        owner.setSkuList(skuIds);
    }
}
