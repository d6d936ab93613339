/*
 * Gathers, in static getters, the values a request carries about the device, the app and the user.
 * Hardware and build values come from AppEnvironment, and account values come from UserManager.
 * The activity is a static field that stays null until setActivity runs, so getActivity and
 * getCurrentActivity return null before then.
 */
package com.yz.game.oversea.sdk.data;

import android.app.Activity;
import android.os.Build;

import com.yz.game.oversea.sdk.util.AppEnvironment;

/**
 * Device and app values sent with requests, and the activity the SDK runs in.
 */
public class DeviceInfo {

    /**
     * As a static field it holds a strong reference to the activity until setActivity replaces it.
     */
    private static Activity activity;

    public static void setActivity(Activity activity) {
        DeviceInfo.activity = activity;
    }

    public static Activity getActivity() {
        return activity;
    }

    /**
     * Same activity as getActivity.
     */
    public static Activity getCurrentActivity() {
        return activity;
    }

    /**
     * getImei and getDriverId both return the same AppEnvironment device id.
     */
    public static String getImei() {
        return AppEnvironment.getDeviceId();
    }

    public static String getDriverId() {
        return AppEnvironment.getDeviceId();
    }

    public static String getCid() {
        return AppEnvironment.getGameChannel();
    }

    public static String getAppVersion() {
        return AppEnvironment.getVersionName();
    }

    public static int getVersionCode() {
        return AppEnvironment.getVersionCode();
    }

    /**
     * The server uid of the signed-in user.
     */
    public static String getUid() {
        return UserManager.getInstance().getUid();
    }

    /**
     * Returns 0 before a login has stored a platform, since UserManager's int field defaults to 0.
     */
    public static int getPlat() {
        return UserManager.getInstance().getPlatform();
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getNet() {
        return AppEnvironment.getNetworkType();
    }

    public static String getOsVersion() {
        return AppEnvironment.getOsVersion();
    }

    public static String getResolution() {
        return AppEnvironment.getScreenResolution();
    }
}
