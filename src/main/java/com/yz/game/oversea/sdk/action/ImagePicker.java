/*
 * Lets the user choose an image from the gallery or the camera, crop it square, and pass it on for
 * upload. openImageSource starts the gallery or camera intent. onActivityResult sends the chosen
 * picture to the system crop activity, and posts the crop result to ImageUploadRunnable. That
 * runnable calls getPathFromUri to decode, downscale and save the image as a JPEG in the cache
 * directory before uploading. The camera's output file is kept in the static photoFile, so
 * createImageFile must run before the capture result arrives.
 */
package com.yz.game.oversea.sdk.action;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;

import com.yz.game.oversea.sdk.data.UserManager;
import com.yz.game.oversea.sdk.base.Action;
import com.yz.game.oversea.sdk.util.FileUriUtil;
import com.yz.game.oversea.sdk.util.IntentUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImagePicker extends Action {
    //REQUEST_PICK_GALLERY为打开相册挑选图片
    public static final int REQUEST_PICK_GALLERY = 0xffff;
    public static final int REQUEST_CAPTURE = 0xeeee;

    final Activity activity;

    private static final int REQUEST_CROP = 0xdddd;
    private static File photoFile;
    private final Handler handler;

    public ImagePicker(Activity activity) {
        super(activity);
        handler = new Handler();
        this.activity = activity;
    }

    private Bitmap decodeSampledBitmap(String filePath) {
        Bitmap bitmap = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixels are
        // allocated.
        BitmapFactory.decodeFile(filePath, options);

        final int height = options.outHeight;
        final int width = options.outWidth;
        final int maxSize = 1024;
        // inSampleSize is the larger side divided by 1024 with integer division. For example,
        // 4096x3072 takes the width branch and gives 4, while 1800x1200 gives 1, meaning no
        // reduction. A square image larger than 1024 takes neither branch and is decoded at full
        // size.
        if (width > maxSize || height > maxSize) {
            if (height > width) {
                options.inSampleSize = height / maxSize;
            } else if (width > height) {
                options.inSampleSize = width / maxSize;
            }
        }
        options.inJustDecodeBounds = false;
        options.inPurgeable = true;
        FileInputStream in = null;
        // A missing file leaves bitmap null, and getPathFromUri treats null as failure.
        try {
            in = new FileInputStream(new File(filePath));
            bitmap = BitmapFactory.decodeStream(in, null, options);

        } catch (FileNotFoundException e) {

        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            System.gc();
        }
        return bitmap;
    }

    /**
     * Names the file after the current time in milliseconds, in the external DCIM/Camera folder,
     * and stores it in the static photoFile that the capture result later reads. If creating the
     * file fails, the error is only printed and the File object is still returned.
     */
    public static File createImageFile() {
        StringBuilder builder = new StringBuilder("IMG+");
        final long timeStamp = System.currentTimeMillis();
        builder.append(timeStamp).append(".jpg");
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/Camera/" + builder.toString();
        try {
            photoFile = new File(path);
            photoFile.createNewFile();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return photoFile;
    }

    String getPathFromUri(Intent data) {
        Cursor cursor = null;
        Bitmap bitmap = null;
        try {
            // Resolves the content URI to a file path through MediaStore's DATA column. The cursor
            // is closed at once and set to null so the finally block does not close it a second
            // time.
            cursor = activity.getContentResolver().query(data.getData(), null, null, null, null);
            String path = null;
            if (cursor != null) {
                cursor.moveToFirst();
                int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                path = cursor.getString(idx);
                cursor.close();
                cursor = null;
            }
            bitmap = decodeSampledBitmap(path);
            if (bitmap != null) {
                // The copy is written only when external storage is mounted, even though the
                // target is the app's cache directory; otherwise the bitmap is recycled and null
                // is returned.
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {

                    // The name contains the current user id, so each new image replaces that
                    // user's previous one; the old file is deleted first.
                    final String IMAGE_URI = activity.getCacheDir().getAbsolutePath() + "/source" + UserManager.getInstance().getUserId() + ".jpg";
                    File file = new File(IMAGE_URI);
                    file.delete();
                    file.getParentFile().mkdirs();
                    FileOutputStream out = new FileOutputStream(IMAGE_URI);
                    // Recompresses at JPEG quality 80 before upload and recycles the bitmap once
                    // it is written.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
                    out.close();
                    bitmap.recycle();
                    return IMAGE_URI;
                }
                bitmap.recycle();
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            System.gc();
        }
        // Null signals any failure, and ImageUploadRunnable then skips the upload.
        return null;
    }

    @Override
    protected void Event(String eventName) {

    }

    public void openImageSource(int source) {
        // Source values other than the two request codes open nothing.
        if (REQUEST_PICK_GALLERY == source) {
            IntentUtil.openGallery(activity, REQUEST_PICK_GALLERY);
        }
        if (REQUEST_CAPTURE == source) {
            IntentUtil.openCamera(activity, createImageFile(), REQUEST_CAPTURE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // Gallery results without data are dropped. Capture results always go on, because the
        // photo is in photoFile rather than in the intent.
        switch (requestCode) {
            case REQUEST_PICK_GALLERY:
                if (data != null && data.getData() != null) {
                    break;
                }
                return;
            case REQUEST_CAPTURE:
                break;
            case REQUEST_CROP:
                // Runs the upload preparation on the handler created in the constructor, after
                // this callback returns; a cancelled crop does nothing.
                if (resultCode == Activity.RESULT_OK)
                    handler.post(new ImageUploadRunnable(this, data));
                return;
            default:
                return;
        }

        // A cancelled gallery or camera result stops here without cropping.
        if (resultCode == Activity.RESULT_OK) {
            Uri sourceUri = null;
            if (REQUEST_PICK_GALLERY == requestCode) {
                sourceUri = data.getData();
            } else if (REQUEST_CAPTURE == requestCode) {
                sourceUri = FileUriUtil.getUriForFile(activity, photoFile);
            }

            final String ACTION_CROP = "com.android.camera.action.CROP";
            Intent intent = new Intent(ACTION_CROP);
            // Grants the crop activity read and write access to the source URI.
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(sourceUri, "image/*");
            // Asks for a 1:1 crop scaled to 1024x1024, returned inline in the result intent, with
            // face detection off.
            intent.putExtra("crop", "true");
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            intent.putExtra("outputX", 1024);
            intent.putExtra("outputY", 1024);
            intent.putExtra("scale", true);
            intent.putExtra("return-data", true);
            intent.putExtra("noFaceDetection", true);
            activity.startActivityForResult(intent, REQUEST_CROP);
        }
    }
}
