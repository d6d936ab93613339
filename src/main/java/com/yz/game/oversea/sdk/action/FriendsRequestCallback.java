package com.yz.game.oversea.sdk.action;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.google.gson.Gson;
import com.yz.game.oversea.sdk.bean.FriendsBean;
import com.yz.game.oversea.sdk.data.UserManager;

import java.util.List;

import org.json.JSONArray;

/**
 * The friends list does not gate login success. It is stored only when response.getJSONObject() is non-null;
 * otherwise it is dropped without any event.
 */
class FriendsRequestCallback implements GraphRequest.GraphJSONArrayCallback {

    final FacebookLogin owner;

    FriendsRequestCallback(FacebookLogin owner) {
        this.owner = owner;
    }

    @Override
    public void onCompleted(final JSONArray jsonarray, final GraphResponse response) {
        if (response.getJSONObject() != null) {
            List<FriendsBean> friends = new Gson().fromJson(jsonarray.toString(), new FriendsListTypeToken(this).getType());
            UserManager.getInstance().setFriends(friends);
        }
    }
}
