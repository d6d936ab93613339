package com.yz.game.oversea.sdk.action;

import com.facebook.ba;
import com.facebook.bm;

/**
 * Clears profileRequested first, so that after a failure a new request can be made. On success the
 * friends request follows the profile.
 */
class ProfileRequestCallback implements ba {
    final FacebookLogin owner;

    ProfileRequestCallback(FacebookLogin owner) {
        this.owner = owner;
    }

    @Override
    public void a(final bm response) {
        owner.profileRequested = false;
        if (response.b() == null) {
            owner.sendEvent("login FAILED");
        } else {
            owner.handleLoginResult(1, response.b().toString());
            owner.requestFriends();
        }
    }
}
