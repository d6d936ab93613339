/*
 * Describes one advertised app: a name, text, image, Play package name and link. The fields are
 * private and have no setters, so they can only be filled reflectively; the getters return them
 * unchanged.
 */
package com.yz.game.oversea.sdk.bean;

/**
 * One advertised app from the server's ad info.
 */
public class AppInfoBean {

    private String advName;
    private String advText;
    private String advImg;
    /**
     * Package name on Google Play; when null, advUrl is opened instead.
     */
    private String packagename;
    private String advUrl;

    public String getAdvName() {
        return advName;
    }

    public String getAdvText() {
        return advText;
    }

    public String getAdvImg() {
        return advImg;
    }

    public String getPackagename() {
        return packagename;
    }

    public String getAdvUrl() {
        return advUrl;
    }
}
