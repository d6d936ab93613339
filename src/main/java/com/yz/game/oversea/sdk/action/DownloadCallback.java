/*
 * Passes one APK download's progress to AppUpdateAction's handler. onStart posts
 * MSG_DOWNLOAD_START, and onProgress posts each new percentage. onBytes saves the whole body
 * through saveApk, then posts MSG_DOWNLOAD_DONE with the result.
 */
package com.yz.game.oversea.sdk.action;

import java.io.ByteArrayInputStream;
import java.io.File;

import com.yz.game.oversea.sdk.base.JsonResultCallback;

class DownloadCallback extends JsonResultCallback {
    final AppUpdateAction appUpdateAction;
    final File apkFile;
    private int progress;

    DownloadCallback(AppUpdateAction appUpdateAction, File apkFile) {
        this.appUpdateAction = appUpdateAction;
        this.apkFile = apkFile;
    }

    @Override
    public void onStart() {
        this.appUpdateAction.handler.sendEmptyMessage(AppUpdateAction.MSG_DOWNLOAD_START);
    }

    @Override
    public void onProgress(int progress) {
        // Drops repeated values. Because progress starts at 0, a first report of 0 is never
        // posted.
        if (this.progress != progress) {
            this.progress = progress;
            this.appUpdateAction.handler.sendMessage(this.appUpdateAction.handler.obtainMessage(AppUpdateAction.MSG_DOWNLOAD_PROGRESS, progress, 0));
        }
    }

    @Override
    public void onBytes(byte[] result) {
        // Overwrites the action's apkFile, so a failed save leaves it null and UpdateHandler then
        // skips installation.
        this.appUpdateAction.apkFile = this.appUpdateAction.saveApk(this.apkFile, new ByteArrayInputStream(result));
        this.appUpdateAction.handler.sendMessage(this.appUpdateAction.handler.obtainMessage(AppUpdateAction.MSG_DOWNLOAD_DONE, this.appUpdateAction.apkFile));
    }

    @Override
    protected void onJsonSuccess(String jsonText) {
    }

    @Override
    protected void onJsonError(String jsonText) {
    }
}
