/* Stand-in (stubs/) for the Facebook SDK's GraphRequest under the obfuscated name the app uses. */
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

/**
 * A Graph API request, answered by FacebookStandIn from the token's account.
 */
public class as {
    private final a_2 accessToken;
    private final String graphPath;
    private Bundle parameters;
    private final bo httpMethod;
    private final ba callback;

    public as(a_2 accessToken, String graphPath, Bundle parameters, bo httpMethod, ba callback) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.parameters = parameters == null ? new Bundle() : parameters;
        this.httpMethod = httpMethod;
        this.callback = callback;
    }

    /** newMyFriendsRequest: the "data" array of me/friends. */
    public static as a(a_2 accessToken, final bb callback) {
        return new as(accessToken, "me/friends", null, bo.GET, new ba() {
            @Override
            public void a(bm response) {
                JSONObject result = response.b();
                callback.a(result == null ? null : result.optJSONArray("data"), response);
            }
        });
    }

    /** setParameters. */
    public final void a(Bundle parameters) {
        this.parameters = parameters;
    }

    /** executeAsync: the answer is posted on the main looper unless the task is cancelled first. */
    public final bi n() {
        final bi task = new bi();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!task.finish()) {
                    return;
                }
                bm response = new bm(FacebookStandIn.answer(accessToken, graphPath));
                if (callback != null) {
                    callback.a(response);
                }
            }
        });
        return task;
    }
}
