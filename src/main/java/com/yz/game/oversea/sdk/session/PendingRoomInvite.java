/*
 * Immutable holder of a room link's uid, add-friend flag and room type. Its fields mirror
 * UnityMsgBean.RoomInviteType, and LoginState keeps it, where getRoomInfo returns it.
 */
package com.yz.game.oversea.sdk.session;

/**
 * A room QR link waiting to be handled.
 */
public class PendingRoomInvite {

    private final String roomUid;
    private final boolean addFriend;
    private final int roomType;

    public PendingRoomInvite(String roomUid, boolean addFriend, int roomType) {
        this.roomUid = roomUid;
        this.addFriend = addFriend;
        this.roomType = roomType;
    }

    public String getRoomUid() {
        return roomUid;
    }

    public boolean isAddFriend() {
        return addFriend;
    }

    public int getRoomType() {
        return roomType;
    }
}
