/*
 * Launches the gallery picker and the camera for a result. The picked image comes back as a uri in
 * the result intent. The camera reports no image in its data, so the photo must be read from the
 * File the caller passed in.
 */
package com.yz.game.oversea.sdk.util;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import java.io.File;

/**
 * Starts the system gallery and camera; the result comes back to the activity's
 * onActivityResult with the given request code.
 */
public class IntentUtil {

    public static void openGallery(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The camera writes the photo into file, reached through the FileProvider uri.
     */
    public static void openCamera(Activity activity, File file, int requestCode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileUriUtil.getUriForFile(activity, file));
        // The grant flags give the camera app permission on this app's provider uri; without them
        // it could not write the photo.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
    }
}
