/*
 * Connects the upload request's events to the dialog built by ImageUploadRunnable. The start posts
 * a show to the UI thread, and an error, a success reply, or progress reaching 100 each post a
 * dismiss. Progress values go straight to the progress bar.
 */
package com.yz.game.oversea.sdk.action;

import android.support.v7.app.AlertDialog;
import android.widget.ProgressBar;

import com.yz.game.oversea.sdk.base.JsonResultCallback;

class UploadProgressCallback extends JsonResultCallback {

    /**
     * Used only to reach uploadTask.picker.activity, so that dialog changes run on the UI thread.
     */
    final ImageUploadRunnable uploadTask;
    final AlertDialog dialog;
    final ProgressBar progressBar;

    UploadProgressCallback(ImageUploadRunnable imageUploadRunnable, AlertDialog dialog, ProgressBar progressBar) {
        this.uploadTask = imageUploadRunnable;
        this.dialog = dialog;
        this.progressBar = progressBar;
    }

    /**
     * The dialog shows while the upload runs and goes when the answer or an error arrives.
     */
    @Override
    public void onStart() {
        uploadTask.picker.activity.runOnUiThread(new ShowUploadDialogRunnable(this));
    }

    @Override
    protected void onJsonError(String jsonText) {
        uploadTask.picker.activity.runOnUiThread(new DismissUploadDialogRunnable(this));
    }

    @Override
    public void onProgress(int percent) {
        progressBar.setProgress(percent);
        // Only exactly 100 closes the dialog early, before the server's reply arrives; the later
        // dismiss finds it already hidden.
        if (percent == 100)
            uploadTask.picker.activity.runOnUiThread(new DismissUploadDialogRunnable(this));
    }

    @Override
    protected void onJsonSuccess(String jsonText) {
        System.out.println("-----" + jsonText);
        uploadTask.picker.activity.runOnUiThread(new DismissUploadDialogRunnable(this));
    }
}
