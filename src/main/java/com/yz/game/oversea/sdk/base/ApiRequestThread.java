/*
 * Base thread for one HTTP request. Constructing it hands it to ActionManager. Subclass code then
 * calls get, getWithParams or post; each checks ActionManager.canRun, logs the URL, and starts the
 * request through RequestHelper with the wrapped callback. The returned Switchable handle backs
 * cancel and isRunning. A cancel that arrives before the handle exists sets a flag that stops the
 * request, or cancels it as soon as it starts.
 */
package com.yz.game.oversea.sdk.base;

import com.loopj.android.http.RequestParams;
import com.yz.game.oversea.sdk.action.request.ActionManager;
import com.yz.game.oversea.sdk.data.DeviceInfo;
import com.yz.game.oversea.sdk.util.DebugLog;

/**
 * Api request thread.
 */
public abstract class ApiRequestThread extends Thread {

    protected Action action;
    protected RequestParams params;
    /**
     * 网络数据获取回调
     */
    private ResultCallback callback;
    private boolean cancelled;
    private Switchable handle;

    /**
     * Enqueuing happens before the subclass constructor body runs, so subclass fields are still
     * unset at that moment.
     */
    public ApiRequestThread() {
        ActionManager.getInstance().enqueue(this);
    }

    /**
     * Must be called before get or post. Without it, callback stays null and RequestHelper
     * substitutes ResultCallback.EMPTY. The wrapper also removes this thread from ActionManager on
     * result or error.
     */
    public ApiRequestThread setCallback(JsonResultCallback listener) {
        this.callback = new RequestCallbackWrapper(this, listener);
        return this;
    }

    /**
     * 输出请求url，用于调试
     */
    protected void printRequestUrl(String url, RequestParams params) {
        if (params != null) {
            DebugLog.logError("printRequestUrl - " + url + "?" + params.toString());
        } else {
            DebugLog.logError("download - " + url);
        }
    }

    /**
     * 请求
     *
     * @param url The request url address.
     */
    public void get(String url) {
        if (!isRequestAllowed()) return;

        printRequestUrl(url, null);
        // If cancel was called earlier, no request is made and the callback is never notified.
        if (cancelled) return;

        handle = RequestHelper.load(url, callback);
        // Covers a cancel that set the flag while the handle was still null, between the check
        // above and this assignment.
        applyCancel();
    }

    /**
     * 带请求参数的请求
     *
     * @param url    The request url address.
     * @param params Http body params.
     */
    public void getWithParams(String url, RequestParams params) {
        if (!isRequestAllowed()) return;

        printRequestUrl(url, params);
        if (cancelled) return;

        handle = RequestHelper.loadWithParams(url, params, callback);
        applyCancel();
    }

    /**
     * 公用请求参数
     */
    protected RequestParams buildCommonParams() {
        // Example: the result holds exactly plat, imei, cid and appversion from DeviceInfo;
        // subclasses add their own keys to it.
        RequestParams params = new RequestParams();
        params.put("plat", DeviceInfo.getPlat());
        params.put("imei", DeviceInfo.getImei());
        params.put("cid", DeviceInfo.getCid());
        params.put("appversion", DeviceInfo.getAppVersion());

        return params;
    }

    /**
     * 带请求参数的请求
     *
     * @param url    The request url address.
     * @param params Http body params.
     */
    public void post(String url, RequestParams params) {
        if (!isRequestAllowed()) return;

        printRequestUrl(url, params);
        if (cancelled) return;

        handle = RequestHelper.postWithParams(url, params, callback);
        applyCancel();
    }

    protected void applyCancel() {
        if (cancelled) {
            handle.cancel(true);
        }
    }

    public boolean isRequestAllowed() {
        return ActionManager.getInstance().canRun(this);
    }

    /**
     * With a live handle, the request is cancelled and may be interrupted; otherwise only the flag
     * is set, and get, post or applyCancel act on it later.
     */
    public void cancel() {
        if (handle != null) {
            handle.cancel(true);
        } else {
            cancelled = true;
        }
    }

    public boolean isRunning() {
        return handle != null && handle.isRunning();
    }

    public Class getActionClass() {
        return action == null ? null : action.getClass();
    }

    /**
     * Through RequestCallbackWrapper this also removes the thread from ActionManager.
     */
    protected void finish() {
        if (callback != null)
            callback.onError();
    }
}
