/*
 * Adapts the async HTTP client's text handler to ResultCallback. Progress is turned into a
 * percentage and the body string goes to onResult. Any failure, whatever its status or cause,
 * becomes onError with no detail.
 */
package com.yz.game.oversea.sdk.base;

import android.os.Looper;

import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

/**
 * Text response handler that reports to a ResultCallback.
 */
class StringResponseHandler extends TextHttpResponseHandler {

    private final ResultCallback callback;

    /**
     * Created on a thread without a looper (a request thread), it answers on the client's pool
     * thread; created on a looper thread, it answers there.
     */
    StringResponseHandler(ResultCallback callback) {
        this.callback = callback;
        setUsePoolThread(Looper.myLooper() == null);
    }

    /**
     * Progress is reported only when the body size is known.
     */
    @Override
    public void onProgress(long bytesWritten, long totalSize) {
        if (totalSize > 0) {
            // For example, 300 of 1200 bytes gives 300 * 100 / 1200 = 25; the product is computed
            // in long, so large sizes do not overflow int.
            callback.onProgress((int) (bytesWritten * 100 / totalSize));
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        callback.onResult(responseString);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        callback.onError();
    }
}
