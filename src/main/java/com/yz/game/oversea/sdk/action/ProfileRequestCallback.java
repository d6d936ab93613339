/*
 * Handles the Graph profile reply. It first clears profileRequested so a later login can ask
 * again. An empty body fails the login; otherwise the profile is stored and the friends list is
 * requested.
 */
package com.yz.game.oversea.sdk.action;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

class ProfileRequestCallback implements GraphRequest.Callback {
    final FacebookLogin owner;

    ProfileRequestCallback(FacebookLogin owner) {
        this.owner = owner;
    }

    @Override
    public void onCompleted(final GraphResponse response) {
        owner.profileRequested = false;
        if (response.getJSONObject() == null) {
            owner.sendEvent("login FAILED");
        } else {
            owner.handleLoginResult(FacebookLogin.TYPE_PROFILE, response.getJSONObject().toString());
            owner.requestFriends();
        }
    }
}
