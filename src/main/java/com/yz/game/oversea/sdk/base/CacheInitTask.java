/*
 * Runnable, started on a new thread by RequestHelper.prefetch, that gives the shared http client a
 * PersistentCookieStore built from the given context.
 */
package com.yz.game.oversea.sdk.base;

import android.content.Context;

final class CacheInitTask implements Runnable {

    final Context context;

    CacheInitTask(Context context) {
        super();
        this.context = context;
    }

    public void run() {
        RequestHelper.httpClient.setCookieStore(new com.loopj.android.http.PersistentCookieStore(context));
    }
}
