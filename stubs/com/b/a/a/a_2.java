/* Stand-in (stubs/) for android-async-http's AsyncHttpClient under the obfuscated name the app uses; hands on to com.loopj.android.http. */
package com.b.a.a;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.PersistentCookieStore;
import com.loopj.android.http.ResponseHandlerInterface;

public class a_2 {

    private final AsyncHttpClient client = new AsyncHttpClient();

    /** setLoggingEnabled. */
    public void a(boolean enabled) {
        client.setLoggingEnabled(enabled);
    }

    /** When true, cookies are kept in a PersistentCookieStore on the context. */
    public void a(Context context, boolean persistCookies) {
        if (persistCookies) {
            client.setCookieStore(new PersistentCookieStore(context));
        }
    }

    /** setTimeout. */
    public void c(int timeoutMillis) {
        client.setTimeout(timeoutMillis);
    }

    /** get(url, handler). */
    public w b(String url, ResponseHandlerInterface handler) {
        return new w(client.get(url, handler));
    }

    /** get(context, url, params, handler). */
    public w b(Context context, String url, y params, ResponseHandlerInterface handler) {
        return new w(client.get(context, url, params, handler));
    }

    /** post(url, params, handler). */
    public w c(String url, y params, ResponseHandlerInterface handler) {
        return new w(client.post(url, params, handler));
    }
}
