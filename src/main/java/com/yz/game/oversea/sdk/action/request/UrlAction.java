/*
 * Issues a plain get to whatever URL setUrl stored; url stays null until setUrl is called.
 */
package com.yz.game.oversea.sdk.action.request;

import com.yz.game.oversea.sdk.base.ApiRequestThread;

public class UrlAction extends ApiRequestThread {

    private String url;

    public static UrlAction create() {
        return new UrlAction();
    }

    public UrlAction setUrl(String url) {
        this.url = url;
        return this;
    }

    @Override
    public void run() {
        get(url);
    }
}
