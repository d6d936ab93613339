/*
 * Sits between the HTTP handlers and callers that want JSON. Every response text and every failure
 * ends in exactly one of two abstract methods, chosen by whether fastjson parses the text as an
 * object.
 */
package com.yz.game.oversea.sdk.base;

/**
 * Splits a result into JSON object text (onJsonSuccess) and anything else (onJsonError).
 */
public abstract class JsonResultCallback extends ResultCallback {

    /**
     * Text that does not parse as a JSON object, including empty text, goes to onJsonError.
     */
    @Override
    public void onResult(String result) {
        if (isJsonObject(result)) {
            onJsonSuccess(result);
        } else {
            onJsonError(result);
        }
    }

    /**
     * A failed request has no text, so onJsonError receives null.
     */
    @Override
    public void onError() {
        onJsonError(null);
    }

    private static boolean isJsonObject(String text) {
        try {
            // Any runtime exception from parsing, such as one caused by malformed text, counts as
            // not an object.
            return com.alibaba.fastjson.JSON.parseObject(text) != null;
        } catch (RuntimeException e) {
            return false;
        }
    }

    protected abstract void onJsonSuccess(String jsonText);

    protected abstract void onJsonError(String jsonText);
}
