package com.yz.game.oversea.sdk.zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.yz.game.R;

import java.io.IOException;

/**
 * Scans the back camera's preview for a code and returns the first decoded text as the "result"
 * extra with result code 39304.
 */
public class CaptureActivity extends Activity implements SurfaceHolder.Callback, Camera.PreviewCallback {
    public static final int RESULT_CODE_SCANNED = 39304;

    private final MultiFormatReader reader = new MultiFormatReader();
    private Camera camera;
    private SurfaceHolder surfaceHolder;
    private boolean scanned;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        SurfaceView preview = findViewById(R.id.capture_preview);
        preview.getHolder().addCallback(this);
    }

    /**
     * The preview starts here; the display is attached whenever a surface exists.
     */
    @Override
    protected void onResume() {
        super.onResume();
        camera = Camera.open();
        camera.setPreviewCallback(this);
        attachDisplay();
        camera.startPreview();
    }

    @Override
    protected void onPause() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        super.onPause();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceHolder = holder;
        attachDisplay();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceHolder = null;
    }

    private void attachDisplay() {
        if (camera == null || surfaceHolder == null)
            return;
        try {
            camera.setPreviewDisplay(surfaceHolder);
        } catch (IOException e) {
            // The preview keeps running without a display; frames still arrive.
        }
    }

    /**
     * Decodes the luminance plane of an NV21 frame; frames without a code are skipped.
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera cam) {
        if (scanned)
            return;
        Camera.Size size = cam.getParameters().getPreviewSize();
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height,
                0, 0, size.width, size.height, false);
        try {
            Result result = reader.decode(new BinaryBitmap(new HybridBinarizer(source)));
            scanned = true;
            setResult(RESULT_CODE_SCANNED, new Intent().putExtra("result", result.getText()));
            finish();
        } catch (NotFoundException e) {
            // No code in this frame: keep scanning.
        } finally {
            reader.reset();
        }
    }
}
