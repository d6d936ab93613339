/*
 * Carries out AppUpdateAction's download and install steps on the main thread, in response to
 * messages from DownloadCallback, downloadApk and InstallClickListener. It sets the action's
 * progressShown and installPending flags, which the action's "resume_dialog" event reads to
 * restore dialogs.
 */
package com.yz.game.oversea.sdk.action;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.yz.game.oversea.sdk.manager.SdkStatus;

import java.io.File;

class UpdateHandler extends Handler {
    final AppUpdateAction appUpdateAction;

    UpdateHandler(AppUpdateAction appUpdateAction, Looper mainLooper) {
        super(mainLooper);
        this.appUpdateAction = appUpdateAction;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case AppUpdateAction.MSG_DOWNLOAD_START: // download started
                // The flag is set before the dialog opens so a resume can restore it.
                // showProgressDialog must run before the name is set, because it binds
                // fileNameText.
                this.appUpdateAction.progressShown = true;
                this.appUpdateAction.showProgressDialog();
                this.appUpdateAction.fileNameText.setText(this.appUpdateAction.apkFile.getName());
                break;
            case AppUpdateAction.MSG_DOWNLOAD_PROGRESS: // download progress
                // Needs MSG_DOWNLOAD_START to have bound these views. arg1 is a percentage, so 42
                // shows "42%".
                this.appUpdateAction.progressBar.setProgress(msg.arg1);
                this.appUpdateAction.contentText.setText(msg.arg1 + "%");
                break;
            case AppUpdateAction.MSG_DOWNLOAD_DONE: // download done
                // The null check covers a cached file, where DONE arrives with no START before it.
                if (this.appUpdateAction.progressDialog != null && this.appUpdateAction.progressDialog.isShowing()) {
                    this.appUpdateAction.progressDialog.dismiss();
                }
                this.appUpdateAction.progressShown = false;
                // A failed save gives no file, and nothing is offered for installation.
                if (msg.obj != null) {
                    // Installing is queued as a separate message 100 ms later, after the dismissal
                    // above has been processed.
                    sendMessageDelayed(obtainMessage(AppUpdateAction.MSG_INSTALL, msg.obj), 100);
                }
                break;
            case AppUpdateAction.MSG_INSTALL: // install
                // The pending install is recorded both on the action and in SdkStatus before the
                // dialog and installer appear. Nothing in this handler clears it.
                this.appUpdateAction.installPending = true;
                SdkStatus.getInstance().setInstallPending(true);
                this.appUpdateAction.showInstallDialog();
                this.appUpdateAction.installApk((File) msg.obj);
                break;
            default:
                break;
        }
    }
}
