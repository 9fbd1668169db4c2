// Replacement for CropImageView (com.lzy.imagepicker, not served): only its Style, which this app calls.
package com.lzy.imagepicker.view;

/**
 * Holds the crop frame's shape setting; the crop view itself is not used by this app.
 */
public class CropImageView {

    public enum Style {
        /**
         * Only RECTANGLE exists here; the library's Style also has CIRCLE.
         */
        RECTANGLE
    }
}
