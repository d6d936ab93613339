/*
 * Runs a Facebook sign-in and pairs it with the game's own server login. login() either reuses a
 * stored, unexpired token that holds both needed permissions or opens the SDK login dialog. On
 * success, a Graph profile request and a server token check run side by side, and both results
 * come back through handleLoginResult. The profileReady and accountReady flags make "login
 * success" fire only once both halves have arrived, and then both reset. The static flags
 * isHistoryAccount and isFbLogin are shared by every instance in the process, and logout() clears
 * both.
 */
package com.yz.game.oversea.sdk.action;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.GraphRequestAsyncTask;
import com.facebook.HttpMethod;
import com.facebook.login.LoginResult;
import com.google.gson.Gson;
import com.yz.game.oversea.sdk.base.Action;
import com.yz.game.oversea.sdk.bean.FbUserBean;
import com.yz.game.oversea.sdk.data.LoginState;
import com.yz.game.oversea.sdk.data.UserManager;
import com.yz.game.oversea.sdk.action.request.DriverTokenAction;
import com.yz.game.oversea.sdk.ui.TestActivity;
import com.yz.game.oversea.sdk.util.DebugLog;

import java.util.Arrays;
import java.util.Collections;
import java.util.Set;

public class FacebookLogin extends Action {
    public static final int REQUEST_CODE_LOGIN = 1;
    /**
     * Passed by ProfileRequestCallback and LoginResultListener.
     */
    static final int TYPE_PROFILE = 1;
    /**
     * Tag for the server login reply, which is parsed as JSON with platuid, ssid and plat fields.
     */
    static final int TYPE_LOGIN_DATA = 2;
    /**
     * 在这里做一个限制,只能在一次进程内使用历史sesstion
     */
    static boolean isHistoryAccount = false;
    /**
     * Set once a profile has been stored in this process, so later login() calls skip the profile
     * request and treat the profile as already ready.
     */
    private static boolean isFbLogin = false;
    private final Activity activity;
    protected com.facebook.appevents.AppEventsLogger appEventsLogger;
    com.facebook.AccessToken accessToken;
    private com.facebook.login.LoginManager loginManager;
    private com.facebook.CallbackManager callbackManager;
    /**
     * true: 准备好不用登陆,
     * false,没有准备好,
     */
    private boolean profileReady;
    /**
     * Set when the server login data arrives, and paired with profileReady so that one success
     * event is sent.
     */
    private boolean accountReady;
    private GraphRequestAsyncTask profileTask;
    private GraphRequestAsyncTask friendsTask;
    com.facebook.FacebookCallback<LoginResult> loginCallback = new LoginCallback(this);
    /**
     * Blocks parallel profile requests. ProfileRequestCallback clears it when any reply arrives,
     * whether it succeeded or failed.
     */
    boolean profileRequested = false;
    private com.facebook.GraphRequest profileRequest;

    /**
     * 退出登陆
     */
    public static void logout() {
        com.facebook.login.LoginManager.getInstance().logOut();
        // Clearing both static flags makes the next login() check the token again and fetch the
        // profile again.
        isHistoryAccount = false;
        isFbLogin = false;
    }

    public FacebookLogin(Activity context) {
        super(context);
        this.activity = context;
        initFacebook();
    }

    /**
     * Does nothing while profileRequested is true. The request object is built with each call's
     * token.
     */
    void requestProfile(final com.facebook.AccessToken token) {
        if (!profileRequested) {
            showLoading();
            profileRequest = new com.facebook.GraphRequest(token, "me?fields=name,id,gender,picture.type(large){url}",
                    null, HttpMethod.GET, new ProfileRequestCallback(this));
            profileTask = profileRequest.executeAsync();
            profileRequested = true;
        }

    }

    /**
     * Sends the Facebook user id and token to the game server. LoginResultListener routes a good
     * reply to handleLoginResult and an error to "login FAILED".
     */
    void loginWithToken(final com.facebook.AccessToken accessToken) {
        showLoading();
        DriverTokenAction.create().configure(this, accessToken.getUserId(), accessToken.getToken())
                .setCallback(new LoginResultListener(this)).start();
    }


    /**
     * Stores one half of a login and fires success when both halves are present. For example, if
     * the profile arrives first, profileReady becomes true but accountReady is still false, so
     * nothing is sent. When the server data arrives, accountReady becomes true, both flags reset,
     * and "login success" goes out once.
     */
    final void handleLoginResult(int type, final String result) {
        DebugLog.logError("type:" + type + " - " + result);
        switch (type) {
            case TYPE_PROFILE:
                isFbLogin = true;
                isHistoryAccount = true;
                FbUserBean fbUserBean = new Gson().fromJson(result, FbUserBean.class);
                // The user id comes from the SDK's current token, not from the token that
                // requestProfile was given.
                UserManager.getInstance().setFacebookProfile(com.facebook.AccessToken.getCurrentAccessToken().getUserId(), fbUserBean.getName(), fbUserBean.getGender(), fbUserBean.getPicture().getData().getUrl());
                profileReady = true;
                // Posts the sticky event and opens TestActivity as soon as the profile is stored,
                // before the server login has finished. Event() does the same again on "login
                // success".
                org.greenrobot.eventbus.EventBus.getDefault().postSticky("test_fb_login");
                activity.startActivity(new Intent(getContext(), TestActivity.class));

                break;
            case TYPE_LOGIN_DATA:
                com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSONObject.parseObject(result);
                String platUid = jsonObject.getString("platuid");
                String sessid = jsonObject.getString("ssid");
                int plat = jsonObject.getInteger("plat");
                UserManager.getInstance().setLoginData(platUid, sessid, plat);
                accountReady = true;
                break;
        }

        if (profileReady && accountReady) {
            profileReady = false;
            accountReady = false;
            sendEvent("login success");
        }

    }

    private void initFacebook() {
        appEventsLogger = com.facebook.appevents.AppEventsLogger.newLogger(activity.getApplicationContext());
        callbackManager = com.facebook.CallbackManager.Factory.create();
        loginManager = com.facebook.login.LoginManager.getInstance();
        // LoginCallback only runs if onActivityResult forwards the dialog result to
        // callbackManager.
        loginManager.registerCallback(callbackManager, loginCallback);

    }

    /**
     * 判断是否拥有所需权限
     */
    private boolean hasRequiredPermissions() {
        Set<String> permissions = accessToken.getPermissions();
        DebugLog.logError(permissions.toString());
        return permissions.contains("user_gender") && permissions.contains("user_friends");
    }

    /**
     * Runs after a profile succeeds, using the current token. FriendsRequestCallback stores the
     * list, and the list has no effect on login success.
     */
    final void requestFriends() {
        com.facebook.GraphRequest friendsRequest = com.facebook.GraphRequest.newMyFriendsRequest(com.facebook.AccessToken.getCurrentAccessToken(), new FriendsRequestCallback(this));
        Bundle parameters = new Bundle();
        parameters.putString("fields", "picture.type(large){url},name,id");
        friendsRequest.setParameters(parameters);
        friendsTask = friendsRequest.executeAsync();
    }

    @Override
    protected void Event(String eventType) {
        if (eventType.equals("login cancel")) {
            if (profileTask != null) {
                profileTask.cancel(true);
            }
            if (friendsTask != null) {
                friendsTask.cancel(true);
            }
        }

        if (eventType.equals("login success")) {
            org.greenrobot.eventbus.EventBus.getDefault().postSticky("test_fb_login");
            activity.startActivity(new Intent(getContext(), TestActivity.class));
        }
    }

    public synchronized void requestReadPermission(String permision) {
        loginManager.logInWithReadPermissions(activity, Collections.singletonList(permision));
    }

    public synchronized void requestPublishPermission(String permision) {
        loginManager.logInWithPublishPermissions(activity, Collections.singletonList(permision));
    }

    /**
     * Reloads accessToken from the current token. A non-expired token marks the session as
     * history; a missing or expired one clears it.
     */
    public boolean hasValidAccount() {
        accessToken = com.facebook.AccessToken.getCurrentAccessToken();
        if (accessToken != null && !accessToken.isExpired()) {
            isHistoryAccount = true;
            return true;
        }
        isHistoryAccount = false;
        return false;
    }


    /**
     * Takes one of three paths. A stored token missing a permission is dropped and
     * LoginState.requestRelogin is called. A stored token with both permissions starts the server
     * login and, if needed, the profile request directly. With no valid token, the SDK dialog
     * opens and its result arrives through onActivityResult and LoginCallback.
     */
    public synchronized void login() {
        hasValidAccount();

        DebugLog.logError("-----isHistoryAccount:" + isHistoryAccount + " -- isFBLogin:" + isFbLogin);

        LoginState.getInstance().setLoginStarted(true);
        if (isHistoryAccount) {
            //缺少所需权限时放弃历史会话
            if (!hasRequiredPermissions()) {
                isHistoryAccount = false;
                LoginState.requestRelogin();
            } else {
                // For example, on a second login in the same process isFbLogin is true, so
                // profileReady starts as true and only the server reply is needed to fire success.
                profileReady = isFbLogin; //已获取过 profile 时跳过
                if (!isFbLogin) {
                    requestProfile(accessToken);
                }

                //启动我们的验证
                loginWithToken(accessToken);
            }
        } else {
            loginManager.logInWithPublishPermissions(activity, Arrays.asList("user_friends", "user_gender"));
        }

    }

    /**
     * fb login
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // The host activity must call this for the SDK login dialog's result, or LoginCallback
        // never runs.
        callbackManager.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches this instance's callback from the shared LoginManager so a destroyed instance
        // stops getting login results.
        loginManager.unregisterCallback(callbackManager);
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

}
