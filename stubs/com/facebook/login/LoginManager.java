/* Stand-in (stubs/) for the Facebook SDK's LoginManager. */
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
public class LoginManager {
    private static LoginManager instance;
    private final Map<CallbackManager, FacebookCallback<LoginResult>> callbacks = new LinkedHashMap<>();

    private LoginManager() {
    }

    /** getInstance. */
    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    /** For FacebookStandIn.reset(): forgets registered callbacks. */
    public static void standInReset() {
        LoginManager manager = getInstance();
        synchronized (manager) {
            manager.callbacks.clear();
        }
    }

    /** logOut. */
    public void logOut() {
        FacebookStandIn.logOut();
    }

    /** registerCallback. */
    public synchronized void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        callbacks.put(callbackManager, callback);
    }

    /** unregisterCallback. */
    public synchronized void unregisterCallback(CallbackManager callbackManager) {
        callbacks.remove(callbackManager);
    }

    /** logInWithPublishPermissions. */
    public void logInWithPublishPermissions(Activity activity, Collection<String> permissions) {
        logIn(permissions);
    }

    /** logInWithReadPermissions. */
    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        logIn(permissions);
    }

    /**
     * The activity is ignored, and read and publish logins behave alike; the SDK starts a login
     * activity and returns its result through the CallbackManager's onActivityResult, whereas here
     * the result goes straight to every registered callback.
     */
    private void logIn(Collection<String> permissions) {
        final List<String> asked = new ArrayList<>(permissions);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                AccessToken token = FacebookStandIn.logIn(asked);
                List<FacebookCallback<LoginResult>> targets;
                synchronized (LoginManager.this) {
                    targets = new ArrayList<>(callbacks.values());
                }
                for (FacebookCallback<LoginResult> callback : targets) {
                    if (token == null) {
                        callback.onCancel();
                    } else {
                        callback.onSuccess(new LoginResult(token));
                    }
                }
            }
        });
    }
}
