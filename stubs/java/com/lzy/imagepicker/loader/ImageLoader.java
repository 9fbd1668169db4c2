// Replacement for ImagePicker's ImageLoader (com.lzy.imagepicker, not served): the members this app calls.
package com.lzy.imagepicker.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loads a picture into an ImageView for the picker's screens.
 */
public interface ImageLoader {

    /** width and height: the size to load at in pixels, or 0 for the view's size. */
    void displayImage(Context context, String path, ImageView imageView, int width, int height);
}
