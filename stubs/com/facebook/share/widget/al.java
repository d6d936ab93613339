/* Stand-in (stubs/) for the Facebook SDK's ShareDialog under the obfuscated name the app uses. */
package com.facebook.share.widget;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.share.model.ShareContent;
import com.facebook.share.ah;

/**
 * Share dialog. With a current token the share succeeds with a post id computed from the user and
 * the content; with none the user is taken to have closed the dialog (cancel). Posted on the main
 * looper.
 */
public class al {
    private final Activity activity;
    private FacebookCallback<ah> callback;

    public al(Activity activity) {
        this.activity = activity;
    }

    /** registerCallback. */
    public final void a(CallbackManager callbackManager, FacebookCallback<ah> callback) {
        this.callback = callback;
    }

    /** show(content, mode). */
    public final void b(final ShareContent content, aq mode) {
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
                    callback.onSuccess(new ah(token.getUserId() + "_" + Integer.toUnsignedString(content.toString().hashCode())));
                }
            }
        });
    }
}
