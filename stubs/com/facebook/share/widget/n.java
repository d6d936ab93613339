/* Stand-in (stubs/) for the Facebook SDK's AppInviteDialog under the obfuscated name the app uses. */
package com.facebook.share.widget;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.a_2;
import com.facebook.s;
import com.facebook.share.a.o;
import com.facebook.z;

/**
 * App invite dialog. With a current token the invite succeeds with a request id computed from the
 * token and the content; with none it is cancelled. Posted on the main looper.
 */
public class n {
    private final Activity activity;
    private z<q> callback;

    public n(Activity activity) {
        this.activity = activity;
    }

    /** registerCallback. */
    public final void a(s callbackManager, z<q> callback) {
        this.callback = callback;
    }

    /** show(content). */
    public final void b(final o content) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback == null) {
                    return;
                }
                a_2 token = a_2.a();
                if (token == null) {
                    callback.a();
                } else {
                    String requestId = Integer.toUnsignedString((token.e() + content).hashCode());
                    callback.a(new q(requestId, content.a()));
                }
            }
        });
    }
}
