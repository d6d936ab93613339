/*
 * Carries one string field with no setter, filled reflectively and read through its getter.
 */
package com.yz.game.oversea.sdk.bean;

/**
 * A Facebook app request; its data field carries the invite link.
 */
public class FbInviteBean {

    private String data;

    public String getData() {
        return data;
    }
}
