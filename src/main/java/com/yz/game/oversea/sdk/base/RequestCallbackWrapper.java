/*
 * Adapts a JsonResultCallback to the ResultCallback that RequestHelper drives, forwarding every
 * callback. After the final onResult or onError, it removes the request thread from ActionManager,
 * so ActionManager stops tracking it. Start, progress and byte callbacks only forward.
 */
package com.yz.game.oversea.sdk.base;

import com.yz.game.oversea.sdk.action.request.ActionManager;

class RequestCallbackWrapper extends ResultCallback {

    final ApiRequestThread thread;
    final JsonResultCallback listener;

    RequestCallbackWrapper(ApiRequestThread thread, JsonResultCallback listener) {
        super();
        this.thread = thread;
        this.listener = listener;
    }

    @Override
    public void onResult(String result) {
        // The listener runs first; if it throws, the thread is not removed.
        listener.onResult(result);
        ActionManager.getInstance().remove(thread);   //移除此次请求
    }

    @Override
    public void onError() {
        listener.onError();
        ActionManager.getInstance().remove(thread);
    }

    @Override
    public void onStart() {
        listener.onStart();
    }

    @Override
    public void onProgress(int percent) {
        listener.onProgress(percent);
    }

    @Override
    public void onBytes(byte[] bytes) {
        listener.onBytes(bytes);
    }
}
