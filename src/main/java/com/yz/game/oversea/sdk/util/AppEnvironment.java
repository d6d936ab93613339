/*
 * Holds the application Context set once by init and answers questions about the installed app and
 * the device from it: resource ids looked up by name, package version, manifest meta-data, network
 * state and type, device and subscriber ids, screen size and OS version. init must run before any
 * other method, because nearly all of them dereference the stored context. init also hands the
 * same application context to PreferenceHelper. Missing data is mostly reported as a placeholder
 * string such as "unknown" rather than as null.
 */
package com.yz.game.oversea.sdk.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class AppEnvironment {

    /**
     * Always an application context, never an Activity, so keeping it in a static field does not
     * hold on to a screen.
     */
    private static Context appContext;

	private AppEnvironment() {
	}

	public static Context getAppContext() {
		return appContext;
	}

	/**
	 * Only the first non-null context is kept; later calls are ignored, so PreferenceHelper is
	 * initialized only once.
	 */
	public static void init(Context context) {
		if (AppEnvironment.appContext == null && context != null) {
			AppEnvironment.appContext = context.getApplicationContext();
			PreferenceHelper.init(AppEnvironment.appContext);
		}
	}

	/**
	 * getIdentifier returns 0 when no string resource has this name, and getString(0) then throws
	 * Resources.NotFoundException.
	 */
	public static String getStringByName(String name) {
		Resources resources = appContext.getResources();
		int id = resources.getIdentifier(name, "string", appContext.getPackageName());
		return appContext.getString(id);
	}

	/**
	 * Like the other get*ResId methods, returns 0 when this package has no resource of that type
	 * and name, so callers must check for 0.
	 */
	public static int getColorResId(String name) {
		Resources resources = appContext.getResources();
		return resources.getIdentifier(name, "color", appContext.getPackageName());
	}

	public static int getDrawableResId(String name) {
		Resources resources = appContext.getResources();
		return resources.getIdentifier(name, "drawable", appContext.getPackageName());
	}

	public static int getStyleResId(String name) {
		Resources resources = appContext.getResources();
		return resources.getIdentifier(name, "style", appContext.getPackageName());
	}

	public static int getLayoutId(String name) {
		Resources resources = appContext.getResources();
		return resources.getIdentifier(name, "layout", appContext.getPackageName());
	}

	public static int getStringResId(String name) {
		Resources resources = appContext.getResources();
		return resources.getIdentifier(name, "string", appContext.getPackageName());
	}

	public static int getIdResId(String name) {
		Resources resources = appContext.getResources();
		return resources.getIdentifier(name, "id", appContext.getPackageName());
	}

	public static int getAnimResId(String name) {
		Resources resources = appContext.getResources();
		return resources.getIdentifier(name, "anim", appContext.getPackageName());
	}

	/**
	 * Returns -1 if the package manager is missing or the package cannot be found.
	 */
	public static int getVersionCode() {
		int code = -1;
		PackageManager pm = getAppContext().getPackageManager();
		if (pm != null) {
			PackageInfo pi;
			try {
				pi = pm.getPackageInfo(getAppContext().getPackageName(), 0);
				code = pi.versionCode;
			} catch (NameNotFoundException e) {
			}
		}
		return code;
	}

	/**
	 * Falls back to "unknown", but can still return null if the package declares no versionName.
	 */
	public static String getVersionName() {
		String name = "unknown";
		PackageManager pm = getAppContext().getPackageManager();
		if (pm != null) {
			PackageInfo pi;
			try {
				pi = pm.getPackageInfo(getAppContext().getPackageName(), 0);
				name = pi.versionName;
			} catch (NameNotFoundException e) {
				e.printStackTrace();
			}
		}
		return name;
	}

	public static String getGameChannel() {
		return getMetaData("GAME_CHANNEL");
	}

	/**
	 * Returns "unknown" when the key or the whole meta-data block is absent, and an empty string
	 * when the package lookup fails. Non-string values go through String.valueOf, so an integer
	 * entry 5 comes back as "5".
	 */
	public static String getMetaData(String key) {
		String value = "";
		String name = "unknown";
		try {
			Context context = getAppContext();
			PackageManager pm = context.getPackageManager();
			ApplicationInfo applicationInfo = null;
			if (pm != null) {
				applicationInfo = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			}
			if (applicationInfo != null) {
				if (applicationInfo.metaData != null && applicationInfo.metaData.get(key) != null) {
					name = String.valueOf(applicationInfo.metaData.get(key));
				}
			}
		} catch (NameNotFoundException e) {
			name = value;
		}
		return name;
	}

	public static boolean isNetworkAvailable() {
		ConnectivityManager cm = (ConnectivityManager) getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = cm.getActiveNetworkInfo();
		return networkInfo != null && networkInfo.isAvailable();
	}

	/**
	 * Stricter than isNetworkAvailable: the active network must be connected, not merely
	 * available.
	 */
	public static boolean isNetworkConnected() {
		ConnectivityManager cm = (ConnectivityManager) getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = cm.getActiveNetworkInfo();
		return networkInfo != null && networkInfo.isConnected();
	}

	/**
	 * Devices whose Build.DEVICE contains "x86" are reported as "emulator" without querying
	 * telephony. Otherwise a null or empty id, including one left null by a SecurityException,
	 * becomes "unknown".
	 */
	public static String getDeviceId() {
		String deviceId = null;
		if (Build.DEVICE.contains("x86")) {
			deviceId = "emulator";
		} else {
			TelephonyManager telephonyManager = (TelephonyManager) getAppContext().getSystemService(Context.TELEPHONY_SERVICE);
			// getImei exists from API 26; from API 29 both calls throw SecurityException for
			// ordinary apps, and the id is then unknown.
			try {
				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
					deviceId = telephonyManager.getDeviceId();
				} else {
					deviceId = telephonyManager.getImei();
				}
			} catch (SecurityException e) {
				DebugLog.log(e.toString());
			}
			if (deviceId == null || deviceId.length() == 0) {
				deviceId = "unknown";
				return deviceId;
			}
		}
		return deviceId;

	}

	/**
	 * Returns "unknown" for a null or empty subscriber id; any SecurityException from
	 * getSubscriberId reaches the caller.
	 */
	public static String getSubscriberId2() {
		TelephonyManager telephonyManager = (TelephonyManager) getAppContext().getSystemService(Context.TELEPHONY_SERVICE);
		String deviceId = telephonyManager.getSubscriberId();
		if (deviceId == null || deviceId.length() == 0) {
			deviceId = "unknown";
			return deviceId;
		}
		return deviceId;
	}

	public static String getManufacturer() {
		return Build.MANUFACTURER.toLowerCase();
	}

	/**
	 * Writes width before height, so a 1080 by 2340 pixel display gives "1080x2340".
	 */
	public static String getScreenResolution() {
		DisplayMetrics dm = new DisplayMetrics();
		WindowManager wm = (WindowManager) getAppContext().getSystemService(Context.WINDOW_SERVICE);
		wm.getDefaultDisplay().getMetrics(dm);

		return dm.widthPixels + "x" + dm.heightPixels;
	}

	/**
	 * Prefixes the facebook_app_id string resource and throws as getStringByName does when that
	 * resource is missing.
	 */
	public static String getFacebookAppId() {
		return "com.facebook.application." + getStringByName("facebook_app_id");
	}

	/**
	 * Maps the active network to "wifi", "2g", "3g" or "4g". No active network gives the literal
	 * string "null", and any other type or mobile subtype gives an empty string.
	 */
	public static String getNetworkType() {
		ConnectivityManager cm = (ConnectivityManager) getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		if (info == null) {
			return "null";
		} else if (info.getType() == ConnectivityManager.TYPE_WIFI) {
			return "wifi";
		} else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
			int subType = info.getSubtype();
			if (subType == TelephonyManager.NETWORK_TYPE_CDMA || subType == TelephonyManager.NETWORK_TYPE_GPRS
					|| subType == TelephonyManager.NETWORK_TYPE_EDGE) {
				return "2g";
			} else if (subType == TelephonyManager.NETWORK_TYPE_UMTS || subType == TelephonyManager.NETWORK_TYPE_HSDPA
					|| subType == TelephonyManager.NETWORK_TYPE_EVDO_A || subType == TelephonyManager.NETWORK_TYPE_EVDO_0
					|| subType == TelephonyManager.NETWORK_TYPE_EVDO_B) {
				return "3g";
			} else if (subType == TelephonyManager.NETWORK_TYPE_LTE) {
				return "4g";
			}
		}
		return "";
	}

	public static String getOsVersion() {
		return Build.VERSION.RELEASE;
	}

	// Reads the channel suffix from a "META-INF/mtchannel_*" entry inside the installed APK.
	private static String getApkChannel() {
		String icSourcePath = appContext.getApplicationInfo().sourceDir;
		String channelString = "";
		ZipFile zipFile = null;
		try {
			zipFile = new ZipFile(icSourcePath);
			Enumeration<?> entries = zipFile.entries();
			while (entries.hasMoreElements()) {
				String entryName = ((ZipEntry) entries.nextElement()).getName();
				if (entryName.startsWith("META-INF/mtchannel")) {
					channelString = entryName;
					break;
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// Closed in finally so the APK file handle is released even after an IOException while
			// reading entries.
			if (zipFile != null) {
				try {
					zipFile.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		// Drops everything up to and including the first underscore, so
		// "META-INF/mtchannel_abc_def" yields "abc_def". With no matching entry, or no underscore
		// in it, the result is empty.
		String[] strS = channelString.split("_");
		if (strS != null && strS.length >= 2) {
			channelString = channelString.substring(strS[0].length() + 1);
			return channelString;
		}
		return "";
	}

}
