/*
 * Adapts the async HTTP client's binary handler to ResultCallback. The constructor restricts the
 * accepted content types and chooses the callback thread, and progress is turned into a
 * percentage. Success delivers the body to onBytes and then, as UTF-8 text, to onResult, while any
 * failure becomes a bare onError.
 */
package com.yz.game.oversea.sdk.base;

import android.os.Looper;

import com.loopj.android.http.BinaryHttpResponseHandler;

import java.nio.charset.StandardCharsets;

import cz.msebera.android.httpclient.Header;

/**
 * Binary response handler that reports to a ResultCallback: the body as bytes, then as text.
 */
class ByteResponseHandler extends BinaryHttpResponseHandler {

    private final ResultCallback callback;

    /**
     * @param contentType Content-Type pattern the response must match, ".*" for any.
     */
    ByteResponseHandler(String contentType, ResultCallback callback) {
        this(new String[]{contentType}, callback);
    }

    ByteResponseHandler(String[] contentTypes, ResultCallback callback) {
        super(contentTypes);
        this.callback = callback;
        // Like StringResponseHandler: the pool thread answers when this thread has no looper.
        setUsePoolThread(Looper.myLooper() == null);
    }

    /**
     * Progress is reported only when the body size is known.
     */
    @Override
    public void onProgress(long bytesWritten, long totalSize) {
        if (totalSize > 0) {
            // Multiplying before dividing keeps the percentage in long arithmetic: 512 of 2048
            // bytes gives 51200 / 2048 = 25.
            callback.onProgress((int) (bytesWritten * 100 / totalSize));
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] binaryData) {
        callback.onBytes(binaryData);
        // A null body yields a null result string rather than an exception.
        callback.onResult(binaryData == null ? null : new String(binaryData, StandardCharsets.UTF_8));
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] binaryData, Throwable error) {
        callback.onError();
    }
}
