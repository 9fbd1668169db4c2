package com.ray.common.ui.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.WindowManager;

/**
 * Status bar colour and height.
 */
public final class StatusBarUtil {

    private StatusBarUtil() {
    }

    /**
     * Colours the status bar, darkened by alpha (0 keeps the colour, 255 is black). Android
     * before 5.0 has no status bar colour, and there this does nothing.
     */
    public static void setColor(Activity activity, int color, int statusBarAlpha) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The translucent flag is cleared because it would override the colour.
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        activity.getWindow().setStatusBarColor(darken(color, statusBarAlpha));
    }

    private static int darken(int color, int alpha) {
        if (alpha == 0) {
            return color;
        }
        // Each channel is scaled by 1 - alpha/255. Red 200 with alpha 51 becomes 200 * 0.8 + 0.5,
        // cast to 160.
        float a = 1 - alpha / 255f;
        // The result is always opaque; the colour's own alpha is dropped.
        return Color.argb(0xff, (int) (Color.red(color) * a + 0.5),
                (int) (Color.green(color) * a + 0.5), (int) (Color.blue(color) * a + 0.5));
    }

    /**
     * The status bar height in pixels, from the system's status_bar_height dimension; 0 when the
     * system has none.
     */
    public static int getStatusHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 for a missing resource, which gives the height of 0.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
