/*
 * Holds, in one lazily created instance, the login type, flags for login started, logged in and
 * ready, and the friend and room invites that came from links. UserManager.setLoginData sets
 * loggedIn. clear discards everything at once by swapping the instance, so a reference taken from
 * getInstance before clear keeps the old values.
 */
package com.yz.game.oversea.sdk.data;

import com.yz.game.oversea.sdk.session.PendingFriendInvite;
import com.yz.game.oversea.sdk.session.PendingRoomInvite;

/**
 * Login progress and the invites that arrived through links, for the running process.
 */
public class LoginState {

    private static LoginState instance;

    private int loginType;
    /**
     * The last message type UnityBridge built; ShareAction reads it as the QR type.
     */
    private int msgType;
    private boolean loginStarted;
    /**
     * Set once the server's login data is stored in UserManager.
     */
    private boolean loggedIn;
    /**
     * Set once "login success" has been reached.
     */
    private boolean loginReady;
    /**
     * Each invite stays until its setter replaces it or clear drops it; reading one does not
     * remove it.
     */
    private PendingFriendInvite pendingFriendInvite;
    private PendingRoomInvite pendingRoomInvite;

    private LoginState() {
    }

    public static LoginState getInstance() {
        if (instance == null) {
            instance = new LoginState();
        }
        return instance;
    }

    /**
     * Replaces the instance with a fresh one, so every value goes back to its default.
     */
    public static void clear() {
        // This also loses any pending friend or room invite, so calling it after a link was stored
        // drops that invite.
        instance = new LoginState();
    }

    /**
     * Drops the stored Facebook session and the started flag, so the next login asks again.
     */
    public static void requestRelogin() {
        // Logs out of the Facebook SDK's LoginManager so its cached token is not reused, then
        // resets only loginStarted. loggedIn, loginReady and the invites keep their values.
        com.facebook.login.LoginManager.getInstance().logOut();
        getInstance().setLoginStarted(false);
    }

    public int getLoginType() {
        return loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    /**
     * Same value as setMsgType stored.
     */
    public int getQrType() {
        return msgType;
    }

    public void setLoginStarted(boolean loginStarted) {
        this.loginStarted = loginStarted;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public boolean isLoginReady() {
        return loginReady;
    }

    public void setLoginReady(boolean loginReady) {
        this.loginReady = loginReady;
    }

    public PendingFriendInvite getPendingFriendInvite() {
        return pendingFriendInvite;
    }

    public void setPendingFriendInvite(PendingFriendInvite pendingFriendInvite) {
        this.pendingFriendInvite = pendingFriendInvite;
    }

    public void setPendingRoomInvite(PendingRoomInvite pendingRoomInvite) {
        this.pendingRoomInvite = pendingRoomInvite;
    }

    /**
     * The pending room invite, null until a room link was handled.
     */
    public PendingRoomInvite getRoomInfo() {
        return pendingRoomInvite;
    }
}
