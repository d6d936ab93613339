/* Stand-in (stubs/) for the Facebook SDK's ShareDialog and ShareDialog.Mode. */
package com.facebook.share.widget;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareContent;

/**
 * Share dialog. With a current token the share succeeds with a post id computed from the user and
 * the content; with none the user is taken to have closed the dialog (cancel). Posted on the main
 * looper.
 */
public class ShareDialog {
    private final Activity activity;
    private FacebookCallback<Sharer.Result> callback;

    public ShareDialog(Activity activity) {
        this.activity = activity;
    }

    /** registerCallback. */
    public final void registerCallback(CallbackManager callbackManager, FacebookCallback<Sharer.Result> callback) {
        // The CallbackManager is ignored; the SDK routes the result through its onActivityResult.
        this.callback = callback;
    }

    /** show(content, mode). */
    public final void show(final ShareContent content, Mode mode) {
        // The mode is ignored, and no dialog is shown.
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
                    callback.onSuccess(new Sharer.Result(token.getUserId() + "_" + Integer.toUnsignedString(content.toString().hashCode())));
                }
            }
        });
    }

    public enum Mode {
        AUTOMATIC, NATIVE, WEB, FEED
    }
}
