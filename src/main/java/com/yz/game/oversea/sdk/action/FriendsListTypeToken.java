/*
 * Carries the generic type List<FriendsBean> so Gson can parse the friends JSON array into typed
 * beans.
 */
package com.yz.game.oversea.sdk.action;

import com.google.gson.reflect.TypeToken;
import com.yz.game.oversea.sdk.bean.FriendsBean;

import java.util.List;

class FriendsListTypeToken extends TypeToken<List<FriendsBean>> {

    final FriendsRequestCallback owner;

    FriendsListTypeToken(FriendsRequestCallback owner) {
        super();
        this.owner = owner;

    }


}
