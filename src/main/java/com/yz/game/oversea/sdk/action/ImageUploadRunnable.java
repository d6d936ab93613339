/*
 * Runs after a successful crop. It turns the returned intent into a cached JPEG path through
 * ImagePicker.getPathFromUri and, if that works, starts an UploadAction. The upload gets a
 * non-cancelable dialog holding a horizontal progress bar. The dialog is only built here;
 * UploadProgressCallback shows and dismisses it from the upload's events.
 */
package com.yz.game.oversea.sdk.action;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.ProgressBar;

import com.yz.game.oversea.sdk.action.request.UploadAction;
import com.yz.game.oversea.sdk.util.AppEnvironment;
import com.yz.game.res.Layout;
import com.yz.game.res.StringRes;

import java.io.File;

class ImageUploadRunnable implements Runnable {

    final ImagePicker picker;
    final Intent imageIntent;

    ImageUploadRunnable(ImagePicker picker, Intent data) {
        this.picker = picker;
        this.imageIntent = data;
    }

    @Override
    public void run() {
        String path = picker.getPathFromUri(imageIntent);
        // A null path ends the run silently, with no dialog and no upload.
        if (path != null) {
            ProgressBar progressBar = (ProgressBar) picker.activity.getLayoutInflater().inflate(Layout.dialog_progress_horizontal, null);
            AlertDialog dialog = new AlertDialog.Builder(picker.activity, AppEnvironment.getStyleResId("DialogPanel"))
                    .setView(progressBar).setTitle(StringRes.upload_head).setCancelable(false).create();

            UploadAction
                    .create()
                    .configure(new File(path))
                    .setCallback(new UploadProgressCallback(this, dialog, progressBar))
                    .start();
        }
    }
}
