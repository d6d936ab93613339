/*
 * Pairs an integer message type with its payload text. Both are set once in the constructor and
 * have no setters, so an instance never changes after it is created.
 */
package com.yz.game.oversea.sdk.bean;

/**
 * Envelope of every message between Unity and the SDK: a type and its JSON payload as text.
 */
public class Bean {

    private int msgType;
    private String msgContent;

    public Bean(int msgType, String msgContent) {
        this.msgType = msgType;
        this.msgContent = msgContent;
    }

    public int getMsgType() {
        return msgType;
    }

    public String getMsgContent() {
        return msgContent;
    }
}
