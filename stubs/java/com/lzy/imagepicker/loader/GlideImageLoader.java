// Replacement for ImagePicker's GlideImageLoader (com.lzy.imagepicker, not served): the members this app calls.
package com.lzy.imagepicker.loader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Loads pictures (file paths or URLs) with Glide.
 */
public class GlideImageLoader implements ImageLoader {

    @Override
    public void displayImage(Context context, String path, ImageView imageView, int width, int height) {
        DrawableRequestBuilder<String> request = Glide.with(context).load(path)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // ImagePicker's loader ignores the size; this stub applies it.
        if (width > 0 && height > 0) {
            request = request.override(width, height);
        }
        request.into(imageView);
    }
}
