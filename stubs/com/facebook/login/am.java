/* Stand-in (stubs/) for the Facebook SDK's LoginManager under the obfuscated name the app uses. */
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookStandIn;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Login through the stand-in's login dialog (FacebookStandIn): the result goes, posted on the main
 * looper, to the callbacks registered at that time.
 */
public class am {
    private static am instance;
    private final Map<CallbackManager, FacebookCallback<av>> callbacks = new LinkedHashMap<>();

    private am() {
    }

    /** getInstance. */
    public static synchronized am c() {
        if (instance == null) {
            instance = new am();
        }
        return instance;
    }

    /** For FacebookStandIn.reset(): forgets registered callbacks. */
    public static void standInReset() {
        am manager = c();
        synchronized (manager) {
            manager.callbacks.clear();
        }
    }

    /** logOut. */
    public void f() {
        FacebookStandIn.logOut();
    }

    /** registerCallback. */
    public synchronized void a(CallbackManager callbackManager, FacebookCallback<av> callback) {
        callbacks.put(callbackManager, callback);
    }

    /** unregisterCallback. */
    public synchronized void a(CallbackManager callbackManager) {
        callbacks.remove(callbackManager);
    }

    /** logInWithPublishPermissions. */
    public void a(Activity activity, Collection<String> permissions) {
        logIn(permissions);
    }

    /** logInWithReadPermissions. */
    public void b(Activity activity, Collection<String> permissions) {
        logIn(permissions);
    }

    private void logIn(Collection<String> permissions) {
        final List<String> asked = new ArrayList<>(permissions);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                AccessToken token = FacebookStandIn.logIn(asked);
                List<FacebookCallback<av>> targets;
                synchronized (am.this) {
                    targets = new ArrayList<>(callbacks.values());
                }
                for (FacebookCallback<av> callback : targets) {
                    if (token == null) {
                        callback.onCancel();
                    } else {
                        callback.onSuccess(new av(token));
                    }
                }
            }
        });
    }
}
