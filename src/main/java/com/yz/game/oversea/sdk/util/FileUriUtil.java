/*
 * Builds uris for files that are handed to other apps, and checks whether a package is installed.
 * getFileUri chooses between a plain file uri and the provider uri by API level, while
 * getUriForFile always uses the provider.
 */
package com.yz.game.oversea.sdk.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * File uris that other apps may open, and installed-app checks.
 */
public class FileUriUtil {

    /**
     * A content uri from the app's FileProvider; the manifest declares the authority
     * "&lt;package&gt;.fileprovider" with xml/file_paths.
     */
    public static Uri getUriForFile(Context context, File file) {
        // FileProvider throws IllegalArgumentException when the file lies outside the paths
        // configured for that authority.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }

    /**
     * From API 24 file:// uris may not leave the app, so the FileProvider uri is used there.
     */
    public static Uri getFileUri(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return getUriForFile(context, file);
        }
        return Uri.fromFile(file);
    }

    /**
     * Only NameNotFoundException is caught, and it becomes false; any other exception from the
     * package manager propagates to the caller.
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
