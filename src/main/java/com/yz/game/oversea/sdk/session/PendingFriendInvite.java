/*
 * Immutable holder of one inviting uid, stored in LoginState through setPendingFriendInvite.
 */
package com.yz.game.oversea.sdk.session;

/**
 * A person QR link waiting to be handled: the uid of the inviting player.
 */
public class PendingFriendInvite {

    private final String uid;

    public PendingFriendInvite(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }
}
