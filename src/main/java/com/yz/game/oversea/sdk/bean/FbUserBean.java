/*
 * Mirrors the nested shape of the profile reply, so the picture url is reached as
 * getPicture().getData().getUrl(). Any level stays null when the reply lacks that key, so callers
 * walking the chain meet the first missing one as null.
 */
package com.yz.game.oversea.sdk.bean;

/**
 * The Facebook profile from "me?fields=name,id,gender,picture.type(large){url}".
 */
public class FbUserBean {

    private String id;
    private String name;
    private String gender;
    private Picture picture;

    public String getName() {
        return name;
    }

    public String getGender() {
        return gender;
    }

    public Picture getPicture() {
        return picture;
    }

    public static class Picture {
        private Data data;

        public Data getData() {
            return data;
        }
    }

    public static class Data {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
