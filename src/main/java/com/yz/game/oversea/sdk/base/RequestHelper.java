package com.yz.game.oversea.sdk.base;

import android.content.Context;
import android.text.TextUtils;

import com.loopj.android.http.RequestParams;
import com.yz.game.oversea.sdk.util.AppEnvironment;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * 网络通讯-http请求帮助类
 **/
public final class RequestHelper {

    private static final Executor THREAD_POOL = Executors.newFixedThreadPool(3);
    /**
     * One client is shared by every request and by CacheInitTask.
     */
    static com.loopj.android.http.AsyncHttpClient httpClient = new com.loopj.android.http.AsyncHttpClient();
    private static final int MAX_RETRIES = 5;
    private static final int TIMEOUT_MILLIS = 180000;

    private static boolean initialized = false;

    static {
        httpClient.setLoggingEnabled(false);
    }

    /**
     * Quick get the body of a specific url request.
     *
     * @param url      Http request address.
     * @param callback Request return callback.
     * @return Returns the handle, used to stop the thread.
     */
    public static Switchable load(String url, ResultCallback callback) {
        // A null callback becomes ResultCallback.EMPTY, so the calls below never hit null.
        if (callback == null) {
            callback = ResultCallback.EMPTY;
        }

        com.loopj.android.http.RequestHandle requestHandle = null;

        // TextUtils treats null and "" as empty. With an empty url or no network, onError runs
        // synchronously, onStart is never called and the returned handle wraps null.
        if (!isEmpty(url) && AppEnvironment.isNetworkConnected()) {
            callback.onStart();
            ByteResponseHandler handler = new ByteResponseHandler(".*", callback);
            requestHandle = httpClient.get(url, handler);
        } else {
            callback.onError();
        }

        return new RequestHandle(requestHandle);
    }

    /**
     * Quick get the body of a specific url request.
     *
     * @param url      Http request address.
     * @param hosts    Patterns handed to the response handler.
     * @param callback Request return callback.
     * @return Returns the handle, used to stop the thread.
     */
    public static Switchable loadWithHosts(String url, String[] hosts, ResultCallback callback) {
        // Same as load, but the caller's patterns replace the single ".*".
        if (callback == null) {
            callback = ResultCallback.EMPTY;
        }

        com.loopj.android.http.RequestHandle requestHandle = null;

        if (!isEmpty(url) && AppEnvironment.isNetworkConnected()) {
            callback.onStart();
            ByteResponseHandler handler = new ByteResponseHandler(hosts, callback);
            requestHandle = httpClient.get(url, handler);
        } else {
            callback.onError();
        }

        return new RequestHandle(requestHandle);
    }

    /**
     * Quick get the body of a specific url request.
     *
     * @param url      Http request address.
     * @param callback Request return callback.
     * @return Returns the handle, used to stop the thread.
     */
    public static Switchable loadWithParams(String url, RequestParams params, ResultCallback callback) {
        // activityContext is null on this path.
        return loadWithContext(null, url, params, callback);
    }

    /**
     * Quick get the body of a specific url request.
     *
     * @param activityContext The context of current activity.
     * @param url             Http request address.
     * @param params          Http body params.
     * @param callback        Request return callback.
     * @return Returns the handle, used to stop the thread.
     */
    public static Switchable loadWithContext(final Context activityContext, String url,
                                             final RequestParams params, ResultCallback callback) {
        // Only the params paths and prefetch call initClient; load and loadWithHosts use the
        // client as configured so far.
        initClient();

        if (callback == null) {
            callback = ResultCallback.EMPTY;
        }

        com.loopj.android.http.RequestHandle requestHandle = null;

        if (!isEmpty(url) && AppEnvironment.isNetworkConnected()) {
            callback.onStart();
            StringResponseHandler handler = new StringResponseHandler(callback);
            requestHandle = httpClient.get(activityContext, url, params, handler);
        } else {
            callback.onError();
        }

        return new RequestHandle(requestHandle);
    }

    /**
     * Quick get the body of a specific url request.
     *
     * @param activityContext The context of current activity.
     * @param url             Http request address.
     * @param params          Http body params.
     * @param callback        Request return callback.
     * @return Returns the handle, used to stop the thread.
     */
    public static Switchable postWithContext(final Context activityContext, String url,
                                             final RequestParams params, ResultCallback callback) {
        initClient();

        if (callback == null) {
            callback = ResultCallback.EMPTY;
        }

        com.loopj.android.http.RequestHandle requestHandle = null;

        if (!isEmpty(url) && AppEnvironment.isNetworkConnected()) {
            callback.onStart();
            StringResponseHandler handler = new StringResponseHandler(callback);
            requestHandle = httpClient.post(url, params, handler);
        } else {
            callback.onError();
        }

        return new RequestHandle(requestHandle);
    }

    /**
     * Quick post body of a specific url request.
     *
     * @param url      Http request address.
     * @param params   Http body params.
     * @param callback Request return callback.
     * @return Returns the handle, used to stop the thread.
     */
    public static Switchable postWithParams(String url, final RequestParams params,
                                            ResultCallback callback) {
        // activityContext is null on this path.
        return postWithContext(null, url, params, callback);
    }

    /**
     * Configures the http client with the given context on a new thread.
     *
     * @param context App context.
     */
    public static void prefetch(final Context context) {
        initClient();
        // initClient runs on the caller's thread; CacheInitTask then runs on a new thread and
        // holds the context until it finishes.
        new Thread(new CacheInitTask(context)).start();
    }

    private static void initClient() {
        // The flag is set first, so later calls skip the configuration.
        if (!initialized) {
            initialized = true;
            httpClient.setTimeout(30000);
        }
    }

    private static boolean isEmpty(String url) {
        return TextUtils.isEmpty(url);
    }
}
