/*
 * Keeps the signed-in account in one lazily created instance. The uid, session id and platform
 * come from the server; the name, gender, avatar and friends are added after a Facebook login.
 * Storing the login data also flips LoginState to logged in, but clear here leaves that flag as it
 * was, so logging out needs LoginState.clear as well.
 */
package com.yz.game.oversea.sdk.data;

import com.yz.game.oversea.sdk.bean.FriendsBean;

import java.util.List;

/**
 * The signed-in user: the server account and, after a Facebook login, the Facebook profile.
 */
public class UserManager {

    private static UserManager instance;

    /**
     * Server uid, session id and platform from the login reply.
     */
    private String uid;
    private String ssid;
    private int platform;
    private String facebookId;
    private String name;
    /**
     * 0 female, 1 otherwise.
     */
    private int gender;
    private String avatarUrl;
    private List<FriendsBean> friends;
    private String inviteCode;

    /**
     * Private, so getInstance is the only way to reach the instance, and clear is the only way to
     * replace it.
     */
    private UserManager() {
    }

    public static UserManager getInstance() {
        if (instance == null) {
            instance = new UserManager();
        }
        return instance;
    }

    /**
     * Replaces the instance with a fresh one, so every value goes back to its default.
     */
    public static void clear() {
        instance = new UserManager();
    }

    /**
     * Visitor login.
     */
    public void setUser(String platUid, String ssid, int plat) {
        // Delegates to setLoginData, so visitor and Facebook logins store the same three fields
        // and both mark LoginState as logged in.
        setLoginData(platUid, ssid, plat);
    }

    /**
     * Facebook login. Storing the server's data marks LoginState logged in.
     */
    public void setLoginData(String platUid, String ssid, int plat) {
        this.uid = platUid;
        this.ssid = ssid;
        this.platform = plat;
        // The flag is set after the fields, so code that sees loggedIn true finds uid, ssid and
        // platform already stored.
        LoginState.getInstance().setLoggedIn(true);
    }

    public String getUid() {
        return uid;
    }

    /**
     * getUid, getLoginUid and getUserId all return the same uid, which is null before any login.
     */
    public String getLoginUid() {
        return uid;
    }

    public String getUserId() {
        return uid;
    }

    public String getSsid() {
        return ssid;
    }

    public int getPlatform() {
        return platform;
    }

    /**
     * Stores only the profile; uid, ssid, platform and the login flag are left untouched.
     */
    public void setFacebookProfile(String facebookId, String name, String gender, String avatarUrl) {
        this.facebookId = facebookId;
        this.name = name;
        // For example, "female" gives 0, while "male", null or even "Female" gives 1, because the
        // match is exact and case-sensitive.
        this.gender = "female".equals(gender) ? 0 : 1;
        this.avatarUrl = avatarUrl;
    }

    public String getName() {
        return name;
    }

    public int getGender() {
        return gender;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    /**
     * The avatar url, sent to Unity as the head info.
     */
    public String getHeadInfo() {
        return avatarUrl;
    }

    public List<FriendsBean> getFriends() {
        return friends;
    }

    /**
     * Keeps the caller's list itself rather than a copy.
     */
    public void setFriends(List<FriendsBean> friends) {
        this.friends = friends;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }
}
