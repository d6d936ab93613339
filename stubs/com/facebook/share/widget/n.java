/* Stand-in (stubs/) for the Facebook SDK's AppInviteDialog under the obfuscated name the app uses. */
package com.facebook.share.widget;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.share.model.AppInviteContent;

/**
 * App invite dialog. With a current token the invite succeeds with a request id computed from the
 * token and the content; with none it is cancelled. Posted on the main looper.
 */
public class n {
    private final Activity activity;
    private FacebookCallback<q> callback;

    public n(Activity activity) {
        this.activity = activity;
    }

    /** registerCallback. */
    public final void a(CallbackManager callbackManager, FacebookCallback<q> callback) {
        this.callback = callback;
    }

    /** show(content). */
    public final void b(final AppInviteContent content) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback == null) {
                    return;
                }
                AccessToken token = AccessToken.getCurrentAccessToken();
                if (token == null) {
                    callback.onCancel();
                } else {
                    String requestId = Integer.toUnsignedString((token.getToken() + content).hashCode());
                    callback.onSuccess(new q(requestId, content.getApplinkUrl()));
                }
            }
        });
    }
}
