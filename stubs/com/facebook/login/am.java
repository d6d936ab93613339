/* Stand-in (stubs/) for the Facebook SDK's LoginManager under the obfuscated name the app uses. */
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.FacebookStandIn;
import com.facebook.a_2;
import com.facebook.s;
import com.facebook.z;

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
    private final Map<s, z<av>> callbacks = new LinkedHashMap<>();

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
    public synchronized void a(s callbackManager, z<av> callback) {
        callbacks.put(callbackManager, callback);
    }

    /** unregisterCallback. */
    public synchronized void a(s callbackManager) {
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
                a_2 token = FacebookStandIn.logIn(asked);
                List<z<av>> targets;
                synchronized (am.this) {
                    targets = new ArrayList<>(callbacks.values());
                }
                for (z<av> callback : targets) {
                    if (token == null) {
                        callback.a();
                    } else {
                        callback.a(new av(token));
                    }
                }
            }
        });
    }
}
