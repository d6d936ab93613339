/*
 * Routes JSON messages from the Unity side to SDKActivity features. messageBridge parses an outer
 * Bean, reads its integer type and a content string that is itself JSON, parses that content into
 * the matching UnityMsgBean type and calls a handler. Most handlers forward to the SDKActivity
 * held by the singleton, so setSdkActivity must run before any message arrives, or they
 * dereference null. Copying text to the clipboard and opening a web page are done here directly.
 */
package com.yz.game.oversea.sdk.app;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.google.gson.Gson;
import com.yz.game.oversea.sdk.unity.UnityBridge;
import com.yz.game.oversea.sdk.data.DeviceInfo;
import com.yz.game.oversea.sdk.data.LoginState;
import com.yz.game.oversea.sdk.bean.Bean;
import com.yz.game.oversea.sdk.bean.UnityMsgBean;
import com.yz.game.oversea.sdk.util.DebugLog;
import com.yz.game.oversea.sdk.ui.WebActivity;

public class GameAppManager {

    private final Gson gson;
    private SDKActivity sdkActivity;

    /**
     * Message type codes carried in Bean's msgType; they must match the numbers the Unity side
     * sends.
     */
    private static final int READY = 0;
    private static final int LOGIN_TYPE = 1;
    private static final int SHARE_TYPE = 2;
    private static final int NETWORK_TYPE = 3;
    private static final int CHANGE_HEAD_TYPE = 4;
    private static final int LOGOUT_TYPE = 5;
    private static final int INVITE_TYPE = 6;
    private static final int ADS_TYPE = 7;
    private static final int SCAN_QRCODE_TYPE = 8;
    private static final int MAKE_QRCODE_TYPE = 9;
    private static final int COPY_TEXT_TYPE = 10;
    private static final int ROOM_INVITE_TYPE = 11;
    private static final int RESUME_TYPE = 12;
    private static final int WEB_TYPE = 13;
    private static final int PAY_TYPE =14;
    private static GameAppManager gameAppManager;

    private GameAppManager() {
        gson = new Gson();
    }

    /**
     * Example: a type 10 message has its content parsed as CopyType, and its copy text is put on
     * the clipboard. Types with no case are ignored. Types whose handler takes no data, such as
     * LOGOUT_TYPE, ignore the content. Malformed JSON makes Gson throw before any handler runs.
     */
    public void messageBridge(String msg) {
        Gson gson = new Gson();
        Bean bean = gson.fromJson(msg, Bean.class);
        String msg_content = bean.getMsgContent();
        switch (bean.getMsgType()) {
            case READY:
                // READY first points UnityBridge at the receiver named in the content, then asks
                // the activity to check its token.
                UnityMsgBean.ReadyType readyType = gson.fromJson(msg_content, UnityMsgBean.ReadyType.class);
                UnityBridge.init(readyType.getReceiver());
                onHandleReady();
                break;
            case LOGIN_TYPE:
                UnityMsgBean.LoginType loginType = gson.fromJson(msg_content, UnityMsgBean.LoginType.class);
                onHandleLogin(loginType.getLoginType());
                break;
            case SHARE_TYPE:
                UnityMsgBean.ShareType shareType = gson.fromJson(msg_content, UnityMsgBean.ShareType.class);
                onHandleShare(shareType);
                break;
            case NETWORK_TYPE:
                // Opens the system Wi-Fi settings screen from the registered activity.
                getActivity().startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                break;
            case CHANGE_HEAD_TYPE:
                UnityMsgBean.ChangeHeadType changeHeadType = gson.fromJson(msg_content, UnityMsgBean.ChangeHeadType.class);
                onHandleChangeHead(changeHeadType.getPicAction());
                break;
            case LOGOUT_TYPE:
                onHandleLogout();
                break;
            case INVITE_TYPE:
                UnityMsgBean.InviteType inviteType = gson.fromJson(msg_content, UnityMsgBean.InviteType.class);
                onHandleInvite(inviteType);
                break;
            case RESUME_TYPE:
                onHandleResume();
                break;
            case ADS_TYPE:
                onHandleAds();
                break;
            case SCAN_QRCODE_TYPE:
                onHandleScanCode();
                break;
            case MAKE_QRCODE_TYPE:
                UnityMsgBean.QRCodeType qrCodeType = gson.fromJson(msg_content, UnityMsgBean.QRCodeType.class);
                onHandleMakeQR(qrCodeType);
                break;
            case COPY_TEXT_TYPE:
                UnityMsgBean.CopyType copyType = gson.fromJson(msg_content, UnityMsgBean.CopyType.class);
                onHandleCopy(copyType.getCopyText());
                break;
            case ROOM_INVITE_TYPE:
                UnityMsgBean.RoomInviteType roomInviteType = gson.fromJson(msg_content, UnityMsgBean.RoomInviteType.class);
                onHandleRoomInvite(roomInviteType);
                break;
            case WEB_TYPE:
                UnityMsgBean.WebType webType = gson.fromJson(msg_content, UnityMsgBean.WebType.class);
                onHandleWebAction(webType);
                break;
            case PAY_TYPE:
                UnityMsgBean.PayType payType = gson.fromJson(msg_content, UnityMsgBean.PayType.class);
                onHandlePay(payType);
                break;
        }
    }


    /**
     * Creates the single instance lazily on the first call and returns that same one afterwards.
     */
    public static GameAppManager getInstance() {
        if (gameAppManager == null) {
            gameAppManager = new GameAppManager();
        }
        return gameAppManager;
    }

    public void setSdkActivity(SDKActivity activity) {
        this.sdkActivity = activity;
    }

    private Activity getActivity() {
        return sdkActivity;
    }

    /**
     * Posts the runnable to the UI thread of DeviceInfo's current activity, not of sdkActivity.
     */
    private void UIRun(Runnable runnable) {
        Activity activity = DeviceInfo.getCurrentActivity();
        activity.runOnUiThread(runnable);
    }

    public SDKActivity getSdkActivity() {
        return sdkActivity;
    }

    /**
     * The requested login type is stored in LoginState before doLogin runs.
     */
    public void onHandleLogin(int loginType) {
        DebugLog.logError("onHandleLogin");
        LoginState.getInstance().setLoginType(loginType);
        sdkActivity.doLogin();
    }

    public void onHandleLogout() {
        sdkActivity.doLogout();
    }

    public void onHandleShare(UnityMsgBean.ShareType shareType) {
        sdkActivity.share(shareType);
    }

    public void onHandleChangeHead(String picAction) {
        sdkActivity.changeHead(picAction);
    }

    public void onHandleInvite(UnityMsgBean.InviteType inviteType) {
        sdkActivity.inviteFriends(inviteType);
    }

    public void onHandleResume() {
        sdkActivity.resumeDialog();
    }

    public void onHandleAds() {
        sdkActivity.openAds();
    }

    public void onHandleScanCode() {
        sdkActivity.openScanner();
    }

    public void onHandleMakeQR(UnityMsgBean.QRCodeType qrCodeType) {
        sdkActivity.showQRCode(qrCodeType);
    }


    /**
     * 将文本内容放到系统剪贴板里。
     */
    public void onHandleCopy(String text) {
        // Reaches the clipboard service through the registered activity; the ClipData label is
        // fixed and only the text varies.
        ClipboardManager cm = (ClipboardManager) this.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Label", text);
        cm.setPrimaryClip(clip);
    }

    public void onHandleRoomInvite(UnityMsgBean.RoomInviteType roomInviteType) {
        sdkActivity.roomInvite(roomInviteType);
    }

    private void onHandleWebAction(UnityMsgBean.WebType webType) {
        // The URL from the message becomes the Intent data for WebActivity, which is started from
        // sdkActivity.
        Intent intent = new Intent(sdkActivity, WebActivity.class);
        intent.setData(Uri.parse(webType.getWebUrl()));
        sdkActivity.startActivity(intent);
    }

    public void onHandleReady() {
        sdkActivity.checkFacebookToken();
    }

    private void onHandlePay(UnityMsgBean.PayType payType){
        // Only the one-time flag, the order id and the product name from PayType are passed on.
        sdkActivity.doPay(payType.isOneTimeProduct(),payType.getOrderId(),payType.getProductName());
    }


}
