/*
 * Checks the server for a newer version code and, when one exists, downloads the APK into the
 * cache directory, shows progress and install dialogs, and starts the system installer. onCreate
 * starts the check, and UpdateCheckCallback calls downloadApk. DownloadCallback reports start,
 * progress and the downloaded bytes, and saveApk writes those bytes to disk. Every UI step is
 * posted to handler, an UpdateHandler on the main looper, which reads and writes this object's
 * dialog and view fields. progressShown and installPending record which dialog should be showing,
 * so a "resume_dialog" event can restore it.
 */
package com.yz.game.oversea.sdk.action;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.yz.game.oversea.sdk.action.request.ClientInfoAction;
import com.yz.game.oversea.sdk.action.request.UrlAction;
import com.yz.game.oversea.sdk.base.Action;
import com.yz.game.oversea.sdk.unity.UnityBridge;
import com.yz.game.oversea.sdk.util.AppEnvironment;
import com.yz.game.oversea.sdk.util.DebugLog;
import com.yz.game.oversea.sdk.util.FileUriUtil;
import com.yz.game.oversea.sdk.util.UrlConfig;
import com.yz.game.res.IdRes;
import com.yz.game.res.Layout;
import com.yz.game.res.StringRes;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AppUpdateAction extends Action {
    /**
     * These message codes are what UpdateHandler handles: PROGRESS carries a percentage in arg1,
     * and DONE and INSTALL carry the File in obj.
     */
    static final int MSG_DOWNLOAD_DONE = 3;
    static final int MSG_DOWNLOAD_PROGRESS = 2;
    static final int MSG_DOWNLOAD_START = 1;
    static final int MSG_INSTALL = 4;
    /**
     * This request code goes to startActivityForResult for the installer, and onActivityResult
     * does nothing with it.
     */
    private static final int REQUEST_INSTALL = 36865;
    /**
     * This is the target of the current download. DownloadCallback replaces it with saveApk's
     * result, which is null when the save failed.
     */
    File apkFile;
    /**
     * These views live inside progressView and are bound again on every showProgressDialog call.
     * They stay null until the first MSG_DOWNLOAD_START, so the progress case in UpdateHandler
     * needs that message to come first.
     */
    TextView contentText;
    AlertDialog progressDialog;
    ProgressBar progressBar;
    TextView fileNameText;
    final Activity hostActivity;
    private AlertDialog installDialog;
    boolean installPending = false;
    private AlertDialog networkDialog;
    boolean progressShown = false;
    private View progressView;
    /**
     * Bound to the main looper, so whatever thread posts to it, dialogs and views are touched on
     * the main thread.
     */
    Handler handler = new UpdateHandler(this, Looper.getMainLooper());

    public AppUpdateAction(Activity activity) {
        super(activity);
        this.hostActivity = activity;
    }

    /**
     * The last path segment of the URL becomes the cache file name. For example, a URL ending in
     * /b.apk maps to cacheDir/b.apk.
     */
    void downloadApk(String url) {
        String name = extractFileName(url);
        this.apkFile = new File(this.hostActivity.getCacheDir().toString() + "/" + name);
        // saveApk renames to this name only after a complete write, so an existing file counts as
        // a finished download. DONE is sent without START, so no progress dialog appears.
        if (this.apkFile.exists()) {
            this.handler.sendMessage(this.handler.obtainMessage(MSG_DOWNLOAD_DONE, this.apkFile));
        } else {
            startDownload(url, this.apkFile);
        }
    }

    private void startDownload(String url, File apk) {
        UrlAction.create().setUrl(url).setCallback(new DownloadCallback(this, apk)).start();
    }

    /**
     * Takes everything after the last '/'. A URL with no '/' yields the whole string, and one
     * ending in '/' yields an empty name.
     */
    private String extractFileName(String url) {
        return url.substring(url.lastIndexOf('/') + 1, url.length());
    }

    /**
     * The dialog is built once and reused, and its only button finishes the host activity.
     */
    private void showNetworkError() {
        if (this.networkDialog == null) {
            this.networkDialog = new AlertDialog.Builder(this.hostActivity, AppEnvironment.getStyleResId("DialogPanel")).setMessage(StringRes.text_not_network).setPositiveButton(StringRes.text_ok, new ExitDialogClickListener(this)).setCancelable(false).create();
        }
        this.networkDialog.show();
    }

    private void checkUpdate() {
        // The reply goes to UpdateCheckCallback, which compares versions and may call downloadApk.
        ClientInfoAction.create().withClientInfo().setCallback(new UpdateCheckCallback(this)).start();
    }

    /**
     * The layout and the dialog are created only once, but the three view fields are bound again
     * on each call, so UpdateHandler always writes into the views of the dialog on screen.
     */
    final void showProgressDialog() {
        if (this.progressView == null) {
            this.progressView = this.hostActivity.getLayoutInflater().inflate(Layout.dialog_progress_layout, null);
        }
        if (this.progressDialog == null) {
            this.progressDialog = new AlertDialog.Builder(this.hostActivity, AppEnvironment.getStyleResId("DialogPanel")).setView(this.progressView).setCancelable(false).create();
        }
        this.contentText = this.progressView.findViewById(IdRes.tv_content_update);
        this.progressBar = this.progressView.findViewById(IdRes.pg_download);
        this.fileNameText = this.progressView.findViewById(IdRes.tv_download_file);
        this.progressDialog.show();
    }

    final void showInstallDialog() {
        if (this.installDialog == null) {
            // The dialog can't be cancelled. Its button posts MSG_INSTALL with the current
            // apkFile, so the user can start the installer again.
            this.installDialog = new AlertDialog.Builder(this.hostActivity, AppEnvironment.getStyleResId("DialogPanel")).setMessage(StringRes.text_install_msg).setPositiveButton(StringRes.text_install_button, new InstallClickListener(this)).setCancelable(false).create();
        }
        this.installDialog.show();
    }

    @Override
    protected void Event(String msg) {
        if (msg.equals("resume_dialog")) {
            // Each flag is set in the same handler step that creates its dialog, so the dialogs
            // are non-null whenever these checks read them.
            if (this.progressShown && !this.progressDialog.isShowing()) {
                showProgressDialog();
            }
            if (this.installPending && !this.installDialog.isShowing()) {
                showInstallDialog();
            }
        }
    }

    /**
     * Writes under a ".part" name and renames the file once whole, so downloadApk never takes a
     * partial file for a finished download. Returns null when the save failed.
     */
    public File saveApk(File saveApk, InputStream is) {
        DebugLog.logError("save Apk : " + saveApk.getPath());
        File partFile = new File(saveApk.getPath() + ".part");
        boolean saved = false;
        OutputStream out = null;
        try {
            // FileOutputStream truncates any .part file left from an earlier attempt, so each save
            // starts from empty.
            if (!partFile.exists()) {
                partFile.createNewFile();
            }
            out = new FileOutputStream(partFile);
            byte[] buffer = new byte[4096];
            while (true) {
                // Copies in 4096-byte chunks until read returns -1 at the end of the stream.
                int count = is.read(buffer);
                if (count == -1) {
                    break;
                }
                out.write(buffer, 0, count);
            }
            out.flush();
            saved = true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Both streams are closed whether or not the copy succeeded. A failed close is only
            // logged and does not change saved.
            try {
                if (out != null) {
                    out.close();
                }
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // A failed copy and a failed rename end the same way: the .part file is removed and the
        // method returns null.
        if (saved && partFile.renameTo(saveApk)) {
            return saveApk;
        }
        partFile.delete();
        return null;
    }

    public void downloadLatest() {
        // Skips the version check and downloads straight from the fixed URL in UrlConfig.
        downloadApk(UrlConfig.latestApkUrl);
    }

    public void installApk(File apk) {
        Intent installIntent = new Intent("android.intent.action.VIEW");
        // Does nothing when the file is missing, so the install dialog can stay up with no
        // installer launched.
        if (apk.exists()) {
            Uri uri = FileUriUtil.getUriForFile(this.hostActivity, apk);
            // new task, grant read permission on the uri
            installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            installIntent.setDataAndType(uri, "application/vnd.android.package-archive");
            this.hostActivity.startActivityForResult(installIntent, REQUEST_INSTALL);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // checkUpdate runs even when the device is offline. The error dialog only offers to finish
        // the activity.
        if (!AppEnvironment.isNetworkAvailable()) {
            showNetworkError();
        }
        checkUpdate();
    }

    @Override
    protected void onResume() {
        // On every resume, pushes room state through UnityBridge.
        UnityBridge.getInstance().sendRoomState();
    }
}
