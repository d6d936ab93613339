/* Stand-in (stubs/) for the Facebook SDK's AppInviteDialog and AppInviteDialog.Result. */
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
public class AppInviteDialog {
    private final Activity activity;
    private FacebookCallback<Result> callback;

    public AppInviteDialog(Activity activity) {
        this.activity = activity;
    }

    /** registerCallback. */
    public final void registerCallback(CallbackManager callbackManager, FacebookCallback<Result> callback) {
        // The CallbackManager is ignored and only the last callback is kept; in the SDK the result
        // reaches the callback through the CallbackManager's onActivityResult.
        this.callback = callback;
    }

    /** show(content). */
    public final void show(final AppInviteContent content) {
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
                    callback.onSuccess(new Result(requestId, content.getApplinkUrl()));
                }
            }
        });
    }

    /** Its getters are named by meaning (the SDK's Result hands back a Bundle by getData()). */
    public static final class Result {
        private final String requestId;
        private final String applinkUrl;

        Result(String requestId, String applinkUrl) {
            this.requestId = requestId;
            this.applinkUrl = applinkUrl;
        }

        /** The id of the app request made by the invite. */
        public String getRequestId() {
            return requestId;
        }

        /** The invite's app link. */
        public String getApplinkUrl() {
            return applinkUrl;
        }
    }
}
