/*
 * Driven by StringResponseHandler and ByteResponseHandler: success ends in onResult, failure in
 * onError, with onProgress calls along the way.
 */
package com.yz.game.oversea.sdk.base;

/**
 * Callback of one http request. Every method does nothing; subclasses override what they need.
 */
public abstract class ResultCallback {

    /**
     * Used by RequestHelper when the caller passes no callback.
     */
    public static final ResultCallback EMPTY = new ResultCallback() {
    };

    /**
     * Called by RequestHelper just before the request is sent.
     */
    public void onStart() {
    }

    /**
     * @param percent Transferred part of the body, 0 to 100.
     */
    public void onProgress(int percent) {
    }

    /**
     * The raw body, delivered before onResult by the byte handler only.
     */
    public void onBytes(byte[] bytes) {
    }

    /**
     * Receives the body text, which is null when the byte handler got no body.
     */
    public void onResult(String result) {
    }

    /**
     * No status code or exception is passed, so a failure carries no detail.
     */
    public void onError() {
    }
}
