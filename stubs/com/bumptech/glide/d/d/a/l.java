/* Stand-in (stubs/) for Glide's circle-crop transformation under the obfuscated name the app uses; com.bumptech.glide.c_2 applies it through a real Glide 3.7.0 BitmapTransformation. */
package com.bumptech.glide.d.d.a;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

public class l {

    /**
     * Scales the source to cover a square of the smaller target edge, centred, and keeps only the
     * circle inscribed in it; the corners are transparent.
     */
    public Bitmap a(Bitmap source, int outWidth, int outHeight) {
        int size = Math.min(outWidth, outHeight);
        float scale = Math.max((float) size / source.getWidth(), (float) size / source.getHeight());
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate((size - source.getWidth() * scale) / 2f, (size - source.getHeight() * scale) / 2f);

        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(matrix);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(shader);

        Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        float radius = size / 2f;
        new Canvas(result).drawCircle(radius, radius, radius, paint);
        return result;
    }
}
