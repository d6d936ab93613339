/*
 * Uses the Unity player as its content view, then creates one helper per feature: login, share,
 * image picking, permissions, billing, rewarded ads, update and promotions. Each helper is
 * constructed with this activity, and the public methods here forward requests to the matching
 * helper. Event turns login outcomes into SDK status, login state and a message to Unity. It also
 * handles qr_action, the follow-up name given to the camera permission request, by reopening the
 * scanner.
 */
package com.yz.game.oversea.sdk.app;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;

import com.unity3d.player.UnityPlayer;
import com.yz.game.oversea.sdk.action.AppAdController;
import com.yz.game.oversea.sdk.action.AppUpdateAction;
import com.yz.game.oversea.sdk.action.FacebookLogin;
import com.yz.game.oversea.sdk.action.GooglePayAction;
import com.yz.game.oversea.sdk.action.ImagePicker;
import com.yz.game.oversea.sdk.action.PermissionAction;
import com.yz.game.oversea.sdk.action.RewardedVideoAdManager;
import com.yz.game.oversea.sdk.action.ShareAction;
import com.yz.game.oversea.sdk.action.VisitorLoginAction;
import com.yz.game.oversea.sdk.base.ActionActivity;
import com.yz.game.oversea.sdk.bean.UnityMsgBean;
import com.yz.game.oversea.sdk.data.DeviceInfo;
import com.yz.game.oversea.sdk.data.LoginState;
import com.yz.game.oversea.sdk.data.UserManager;
import com.yz.game.oversea.sdk.manager.SdkStatus;
import com.yz.game.oversea.sdk.unity.UnityBridge;
import com.yz.game.oversea.sdk.zxing.activity.CaptureActivity;

/**
 * Launcher and Unity host: shows the Unity view and carries out what GameAppManager hands on from
 * Unity's messages through the actions it creates. Missing permissions first go to
 * PermissionActivity, which starts this activity again once they are granted.
 */
public class SDKActivity extends ActionActivity {

    /**
     * This is the event name handed to requestPermissions for the QR case. Event matches it and
     * calls openScanner again, which rechecks the camera permission.
     */
    private static final String EVENT_QR_ACTION = "qr_action";

    protected UnityPlayer mUnityPlayer;
    private FacebookLogin facebookLogin;
    private VisitorLoginAction visitorLoginAction;
    private ShareAction shareAction;
    private ImagePicker imagePicker;
    private PermissionAction permissionAction;
    private GooglePayAction googlePayAction;
    private RewardedVideoAdManager rewardedVideoAdManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without every required permission, the activity passes its component name to
        // PermissionActivity and finishes before creating Unity, so no field below is set on this
        // instance.
        if (!PermissionAction.checkAllPermission(this)) {
            Intent intent = new Intent(this, PermissionActivity.class);
            intent.putExtra(PermissionActivity.EXTRA_MAIN_COMP, getComponentName());
            startActivity(intent);
            finish();
            return;
        }
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
        // Registered before any helper exists; from this point GameAppManager can reach this
        // activity.
        GameAppManager.getInstance().setSdkActivity(this);
        DeviceInfo.setActivity(this);

        facebookLogin = new FacebookLogin(this);
        visitorLoginAction = new VisitorLoginAction(this);
        shareAction = new ShareAction(this);
        imagePicker = new ImagePicker(this);
        permissionAction = new PermissionAction(this);
        googlePayAction = new GooglePayAction(this);
        rewardedVideoAdManager = new RewardedVideoAdManager(this);
        // AppUpdateAction and AppAdController are kept in no field here; their constructors
        // receive this activity, and nothing in this class calls them later.
        new AppUpdateAction(this);
        new AppAdController(this);
        // Runs only after every helper above has been built.
        onDelayCreate(savedInstanceState);
    }

    @Override
    protected void Event(String eventName) {
        switch (eventName) {
            // Event names must match these labels exactly, including case; an unknown name matches
            // no case and does nothing.
            case "login success":
                dismissLoading();
                SdkStatus.getInstance().setLoginPending(false);
                LoginState.getInstance().setLoginReady(true);
                // Login is marked ready before sendLoginInfo, so the ready state is already set
                // when the message goes to Unity.
                UnityBridge.getInstance().sendLoginInfo();
                break;
            case "login FAILED":
            case "login cancel":
                dismissLoading();
                SdkStatus.getInstance().setLoginPending(false);
                break;
            case EVENT_QR_ACTION:
                openScanner();
                break;
        }
    }

    public void doLogin() {
        // Uses visitor login when the stored login type equals LOGIN_TYPE_VISITOR; any other type
        // uses Facebook login.
        if (LoginState.getInstance().getLoginType() == VisitorLoginAction.LOGIN_TYPE_VISITOR) {
            visitorLoginAction.loginAsVisitor();
        } else {
            facebookLogin.login();
        }
    }

    public void doLogout() {
        // Ends the Facebook session first, then clears the stored login state and the user data.
        FacebookLogin.logout();
        LoginState.clear();
        UserManager.clear();
    }

    public void share(UnityMsgBean.ShareType shareType) {
        shareAction.shareWithType(shareType);
    }

    public void changeHead(String picAction) {
        // picAction must hold a decimal integer; any other text makes Integer.parseInt throw
        // NumberFormatException.
        imagePicker.openImageSource(Integer.parseInt(picAction));
    }

    public void inviteFriends(UnityMsgBean.InviteType inviteType) {
        shareAction.shareLink(inviteType.getLink(), inviteType.getContentUrl(), inviteType.getTitle());
    }

    public void resumeDialog() {
        sendEvent("resume_dialog");
    }

    public void openAds() {
        rewardedVideoAdManager.showAd();
    }

    public void openScanner() {
        // With camera permission, the scanner opens for a result under
        // ShareAction.INVITE_REQUEST_CODE; without it, a permission request is made instead.
        if (permissionAction.checkPermission(Manifest.permission.CAMERA)) {
            startActivityForResult(new Intent(this, CaptureActivity.class), ShareAction.INVITE_REQUEST_CODE);
        } else {
            permissionAction.requestPermissions(PermissionAction.qrPermissions, EVENT_QR_ACTION);
        }
    }

    /**
     * The person QR is built for the invite type, so ShareAction reads that type from LoginState.
     */
    public void showQRCode(UnityMsgBean.QRCodeType qrCodeType) {
        LoginState.getInstance().setMsgType(UnityBridge.INVITE_TYPE);
        shareAction.showQrBitmap(shareAction.createQrBitmapFromData(qrCodeType));
    }

    public void roomInvite(UnityMsgBean.RoomInviteType roomInviteType) {
        shareAction.dispatchRoomInvite(roomInviteType);
    }

    /**
     * Logs in again with a stored Facebook session that is still valid.
     */
    public void checkFacebookToken() {
        if (facebookLogin.hasValidAccount()) {
            facebookLogin.login();
        }
    }

    public void doPay(boolean oneTimeProduct, String orderId, String productName) {
        googlePayAction.purchase(oneTimeProduct, orderId, productName);
    }
}
