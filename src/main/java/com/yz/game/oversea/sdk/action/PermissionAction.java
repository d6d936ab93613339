/*
 * Manages Android runtime permissions for an activity and the dialogs shown when they are refused.
 * The request methods store the pending SDK event, the specific permission set (null for the full
 * list) and the first flag. They then call requestPermissions with REQUEST_PERMISSION_CODE on API
 * 23 and above. onRequestPermissionsResult records grant flags in PreferenceHelper and sends the
 * pending event on success; on refusal it flags the denial or shows the warning dialog. That
 * dialog leads either to the settings screen, whose return is rechecked in onActivityResult, or to
 * a quit dialog. appPermissions is static, so every instance and the static check share one list.
 */
package com.yz.game.oversea.sdk.action;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import com.yz.game.oversea.sdk.base.Action;
import com.yz.game.oversea.sdk.unity.UnityBridge;
import com.yz.game.oversea.sdk.util.AppEnvironment;
import com.yz.game.oversea.sdk.util.PreferenceHelper;
import com.yz.game.res.StringRes;

/**
 * 请求权限类
 *
 */
public class PermissionAction extends Action {

    private static final int PERMISSIONFORRESULT_REQUEST_CODE = 32769;
    private static final int REQUEST_PERMISSION_CODE = 1;
    private String[] currentPermission;
    private String currentSdkEvent;
    private AlertDialog quitDialog;
    private AlertDialog warringDialog;

    private boolean alreadyDenied = false;

    /**
     * Default full list; the second constructor, setAllPermissions and setAppPermissions all
     * overwrite this one static field.
     */
    private static String[] appPermissions = {
            Manifest.permission.INTERNET,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.CHANGE_WIFI_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    public static final String[] adPermissions = {
            Manifest.permission.INTERNET,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    public static final String LOGIN_PERMISSION = Manifest.permission.READ_PHONE_STATE;

    public static final String[] loginPermissions = {
            Manifest.permission.INTERNET,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    public static final String CAMERA_PERMISSION = Manifest.permission.CAMERA;
    public static final String[] qrPermissions = {
            Manifest.permission.CAMERA
    };

    public static final String[] openWifiPermissions = {
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.CHANGE_WIFI_STATE
    };
    public static final String[] locationPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION
    };
    final Activity mActivity;

    /**
     * 全相应权限
     * constructor
     */
    public PermissionAction(Activity context) {
        super(context);
        this.mActivity = context;
    }


    /**
     * 使用指定的appPermissions
     */
    public PermissionAction(Activity context, String[] appPermissions) {
        super(context);
        this.mActivity = context;
        // Writes the static list, so the change applies to every instance, not only this one.
        this.appPermissions = appPermissions;
    }

    /**
     * Below API 23 permissions are granted at install, so it returns true; otherwise it returns
     * false at the first permission not granted, and true for an empty list.
     */
    public static boolean checkAllPermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String perm : appPermissions) {
                if (context.checkSelfPermission(perm) != PackageManager.PERMISSION_GRANTED)
                    return false;
            }
        }
        return true;
    }

    /**
     * 跳转权限设置页面
     */
    final void openSettings() {
        Intent intent = new Intent();
        String manufacturer = AppEnvironment.getManufacturer();
        // One manufacturer string opens a vendor security screen with the package name as an
        // extra; every other value, including the two listed cases, opens the standard app-details
        // settings page for this package.
        switch (manufacturer) {
            case "meizu": {  //魅族
                intent.setAction("com.meizu.safe.security.SHOW_APPSEC");
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.putExtra("packageName", mActivity.getPackageName());
                break;
            }
            case "xiaomi": //小米
            case "huawei": //华为
            default:
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", mActivity.getPackageName(), null));
                break;
        }
        // The request code lets onActivityResult recognize the return from settings and recheck
        // the grants.
        mActivity.startActivityForResult(intent, PERMISSIONFORRESULT_REQUEST_CODE);
    }

    //标记权限的拒绝状态
    private void putBoolean(String[] permissions, boolean status) {
        // True marks a permission as granted and false as denied; requestPermissionsSingle shows
        // the warning dialog for a false flag.
        for (String s : permissions) PreferenceHelper.putBoolean(s, status);
    }

    //权限改变通知玩家执行已分权限的操作
    private void sendSdkEvent() {
        sendEvent(currentSdkEvent);
        // Cleared after sending, so the same event fires at most once.
        currentSdkEvent = null;
    }

    /**
     * 设置所有需要的权限
     */
    public static void setAllPermissions(String[] permissions) {
        appPermissions = permissions;
    }

    final void showQuitDialog() {
        // Built once and reused; with setCancelable(false) a back press does not dismiss it, so
        // one of the two buttons must be chosen.
        if (quitDialog == null) {
            quitDialog = new AlertDialog.Builder(mActivity, AppEnvironment.getStyleResId("DialogPanel"))
                    .setMessage(AppEnvironment.getStringResId("text_quit_warring_game"))
                    .setPositiveButton(AppEnvironment.getStringResId("text_quit"), new FinishActivityClickListener(this))
                    .setNegativeButton(AppEnvironment.getStringResId("button_cancel"), new WarningDialogClickListener(this))
                    .setCancelable(false)
                    .create();
        }

        quitDialog.show();
    }

    final void showWarringDialog() {
        if (warringDialog == null) {
            warringDialog = new AlertDialog.Builder(mActivity, AppEnvironment.getStyleResId("DialogPanel"))
                    .setMessage(AppEnvironment.getStringResId("text_not_per_warring"))
                    .setPositiveButton(AppEnvironment.getStringResId("text_setting"), new OpenSettingsClickListener(this))
                    .setNegativeButton(AppEnvironment.getStringResId("button_cancel"), new QuitDialogClickListener(this))
                    .setCancelable(false)
                    .create();
        }
        warringDialog.show();
    }

    @Override
    protected void Event(String event) {
        if (event.equals("resume_dialog")) {
            // On resume_dialog only dialogs already created and currently hidden are shown again;
            // a dialog never created stays absent, and both can reappear.
            if (warringDialog != null && !warringDialog.isShowing()) showWarringDialog();
            if (quitDialog != null && !quitDialog.isShowing()) showQuitDialog();
            return;
        }
    }

    public boolean checkAllPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String perm : appPermissions) {
                if (mActivity.checkSelfPermission(perm) != PackageManager.PERMISSION_GRANTED)
                    return false;
            }
        }
        return true;
    }

    public boolean checkPermission(String perm) {
        return (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) || (mActivity.checkSelfPermission(perm) == PackageManager.PERMISSION_GRANTED);
    }

    public boolean checkPermission(String[] perms) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String perm : perms) {
                if (mActivity.checkSelfPermission(perm) != PackageManager.PERMISSION_GRANTED)
                    return false;
            }
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Return from settings: a pending specific set that is now granted is flagged true and its
        // event sent. Otherwise a fully granted list clears the stored flags. Otherwise the quit
        // dialog appears only if requestAllPermissions was called with warring true.
        if (requestCode == PERMISSIONFORRESULT_REQUEST_CODE) {
            if (currentPermission != null && checkPermission(currentPermission)) {
                putBoolean(currentPermission, true);
                currentPermission = null;
                if (!TextUtils.isEmpty(currentSdkEvent)) sendSdkEvent();
            } else if (checkAllPermission()) {
                PreferenceHelper.clearPerPrefs();
            } else {
                if (first) showQuitDialog();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION_CODE && permissions != null) {
            // Checks the current grant state of the returned names rather than grantResults, so
            // every one must be granted for success.
            if (checkPermission(permissions)) {
                // A set shorter than the full list is flagged granted one by one, while a request
                // as long as the full list clears all flags: 1 of 8 is flagged, all 8 resets.
                if (permissions.length < appPermissions.length)
                    putBoolean(permissions, true);
                else PreferenceHelper.clearPerPrefs();
                if (!TextUtils.isEmpty(currentSdkEvent))
                    sendSdkEvent();
                currentPermission = null;
            } else {
                showSnackbar(StringRes.permission_denied);
                // A denied specific set is flagged false, so the next requestPermissionsSingle for
                // it shows the warning dialog; a denied full request shows that dialog at once.
                if (currentPermission != null) putBoolean(currentPermission, false);
                else showWarringDialog();
            }
        }
    }

    @Override
    protected void onResume() {
        // Each resume pushes room info to Unity.
        UnityBridge.getInstance().sendRoomInfo();
    }

    public void requestAllPermissions(boolean warring) {
        requestAllPermissions(warring, null);
    }

    /**
     * True only after requestAllPermissions(true); the other request methods reset it, and
     * onActivityResult uses it to decide on the quit dialog.
     */
    boolean first = false;

    public void requestAllPermissions(boolean warring, String sdkEventCode) {

        currentSdkEvent = sdkEventCode;
        // Null marks this as a full-list request, which changes how both the result and a settings
        // return are handled.
        currentPermission = null;
        this.first = warring;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            mActivity.requestPermissions(appPermissions, REQUEST_PERMISSION_CODE);
    }

    public void requestPermissions(String[] permissions, String sdkEventCode) {
        currentSdkEvent = sdkEventCode;
        first = false;
        currentPermission = permissions;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            mActivity.requestPermissions(permissions, REQUEST_PERMISSION_CODE);
    }

    public void requestPermissionsSingle(String permission, String sdkEventCode) {
        currentSdkEvent = sdkEventCode;
        first = false;
        // Wrapped in an array so results flow through the same handling as multi-permission
        // requests.
        currentPermission = new String[]{permission};

        // A permission flagged false (denied before) gets the warning dialog instead of the system
        // request; a granted or never-asked one is requested.
        if (!PreferenceHelper.getBoolean(currentPermission[0], true)) showWarringDialog();
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            mActivity.requestPermissions(currentPermission, REQUEST_PERMISSION_CODE);
    }

    public void setAppPermissions(String[] perms) {
        appPermissions = perms;
    }

    public void setCurrentSdkEvent(String currentSdkEvent) {
        this.currentSdkEvent = currentSdkEvent;
    }
}
