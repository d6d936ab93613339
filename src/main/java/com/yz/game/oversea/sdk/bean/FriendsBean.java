/*
 * One element of the friends list that UserManager stores. Its picture reuses FbUserBean.Picture,
 * so the url sits at getPicture().getData().getUrl().
 */
package com.yz.game.oversea.sdk.bean;

/**
 * One Facebook friend from the friends request: id, name and picture url.
 */
public class FriendsBean {

    private String id;
    private String name;
    private FbUserBean.Picture picture;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Same shape as the profile's picture.
     */
    public FbUserBean.Picture getPicture() {
        return picture;
    }
}
