// Replacement for ImageZoom (com.liji.imagezoom, not served): the members this app calls.
package com.liji.imagezoom.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.liji.imagezoom.ImageZoomActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Opens the picture viewer (ImageZoomActivity) on one picture or on a list of them.
 */
public class ImageZoom {

    public static void show(Context context, String url) {
        show(context, 0, Collections.singletonList(url));
    }

    /** Shows urls, starting at the picture at position. */
    public static void show(Context context, int position, List<String> urls) {
        Intent intent = new Intent(context, ImageZoomActivity.class);
        intent.putStringArrayListExtra(ImageZoomActivity.EXTRA_URLS, new ArrayList<>(urls));
        intent.putExtra(ImageZoomActivity.EXTRA_POSITION, position);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
