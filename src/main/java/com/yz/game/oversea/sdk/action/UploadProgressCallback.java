package com.yz.game.oversea.sdk.action;

import android.support.v7.app.AlertDialog;
import android.widget.ProgressBar;

import com.yz.game.oversea.sdk.base.JsonResultCallback;

class UploadProgressCallback extends JsonResultCallback {

    final ImageUploadRunnable uploadTask;
    final AlertDialog dialog;
    final ProgressBar progressBar;

    UploadProgressCallback(ImageUploadRunnable imageUploadRunnable, AlertDialog paramAlertDialog, ProgressBar paramProgressBar) {
        this.uploadTask = imageUploadRunnable;
        this.dialog = paramAlertDialog;
        this.progressBar = paramProgressBar;
    }

    @Override
    protected void onJsonError(String paramString) {
    }

    @Override
    public void onProgress(int paramInt) {
        progressBar.setProgress(paramInt);
        // At 100 the dismiss is posted to the UI thread.
        if (paramInt == 100)
            uploadTask.picker.activity.runOnUiThread(new DismissUploadDialogRunnable(this));
    }

    @Override
    protected void onJsonSuccess(String str) {
        System.out.println("-----" + str);
        // Showing the dialog is posted to the UI thread.
        uploadTask.picker.activity.runOnUiThread(new ShowUploadDialogRunnable(this));
    }
}
