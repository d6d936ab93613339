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

    /**
     * The dialog shows while the upload runs and goes when the answer or an error arrives.
     */
    @Override
    public void onStart() {
        uploadTask.picker.activity.runOnUiThread(new ShowUploadDialogRunnable(this));
    }

    @Override
    protected void onJsonError(String paramString) {
        uploadTask.picker.activity.runOnUiThread(new DismissUploadDialogRunnable(this));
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
        uploadTask.picker.activity.runOnUiThread(new DismissUploadDialogRunnable(this));
    }
}
