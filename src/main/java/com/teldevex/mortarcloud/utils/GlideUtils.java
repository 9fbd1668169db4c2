/*
 * Static wrappers around Glide's load chain, each started from Glide.with(context) so the request
 * follows that context's lifecycle. URL loads are center-cropped. The rounded and circular
 * variants decode to a Bitmap and, when it arrives, set a RoundedBitmapDrawable on the view
 * instead of the plain bitmap. The resource-id overload applies no crop.
 */
package com.teldevex.mortarcloud.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

/**
 * Loads images from URLs or resources into image views through Glide.
 */
public class GlideUtils {

    /**
     * Corner radius of {@link #loadRoundImage}, in dp.
     */
    private static final float ROUND_RADIUS_DP = 5f;

    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).centerCrop().into(imageView);
    }

    /**
     * Shows defaultRes while loading and when the URL is empty or fails.
     */
    public static void loadImage(Context context, String url, int defaultRes, ImageView imageView) {
        // placeholder covers the time while loading and error covers a failed load; with the same
        // resource both look alike on screen.
        Glide.with(context).load(url).placeholder(defaultRes).error(defaultRes).centerCrop().into(imageView);
    }

    public static void loadImage(Context context, int resId, ImageView imageView) {
        Glide.with(context).load(resId).into(imageView);
    }

    /**
     * Center-cropped, with rounded corners.
     */
    public static void loadRoundImage(Context context, String url, ImageView imageView) {
        // dp to pixels from the screen density: on a density-2.0 screen, 5 dp becomes a 10 px
        // radius.
        final float radius = ROUND_RADIUS_DP * context.getResources().getDisplayMetrics().density;
        // asBitmap makes setResource receive a Bitmap, which RoundedBitmapDrawableFactory needs to
        // build the drawable.
        Glide.with(context).load(url).asBitmap().centerCrop().into(new BitmapImageViewTarget(imageView) {
            @Override
            protected void setResource(Bitmap resource) {
                // The drawable wraps the already center-cropped bitmap, so the corners are rounded
                // on the cropped image.
                RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(view.getResources(), resource);
                drawable.setCornerRadius(radius);
                view.setImageDrawable(drawable);
            }
        });
    }

    /**
     * Center-cropped to a circle.
     */
    public static void loadCircleCropImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).asBitmap().centerCrop().into(new BitmapImageViewTarget(imageView) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(view.getResources(), resource);
                // No radius is computed here; setCircular takes it from the bitmap's size.
                drawable.setCircular(true);
                view.setImageDrawable(drawable);
            }
        });
    }
}
