/* Stand-in (stubs/) for Glide's entry point under the obfuscated name the app uses; hands on to the real Glide 3.7.0 (com.bumptech.glide.Glide). */
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.d.d.a.l;
import com.bumptech.glide.g.g;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.target.Target;

public class c_2 {

    private final Context context;
    private final RequestManager requestManager;

    private c_2(Context context) {
        this.context = context;
        this.requestManager = Glide.with(context);
    }

    /** Glide.with(context). */
    public static c_2 a(Context context) {
        return new c_2(context);
    }

    /** load(url). */
    public Load a(String url) {
        return new Load(context, requestManager.load(url));
    }

    /** A pending load: options, then the view it goes into. */
    public static class Load {

        private final Context context;
        private final DrawableRequestBuilder<String> request;

        Load(Context context, DrawableRequestBuilder<String> request) {
            this.context = context;
            this.request = request;
        }

        /** Applies the options' transformation through a real Glide BitmapTransformation. */
        public Load a(g options) {
            final l crop = options.transformation();
            request.transform(new BitmapTransformation(context) {
                @Override
                protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
                    return crop.a(toTransform, outWidth, outHeight);
                }

                @Override
                public String getId() {
                    return l.class.getName();
                }
            });
            return this;
        }

        /** into(imageView); main thread only, as in Glide. */
        public Target<GlideDrawable> a(ImageView view) {
            return request.into(view);
        }
    }
}
