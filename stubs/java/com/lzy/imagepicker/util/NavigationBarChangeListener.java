// Replacement for NavigationBarChangeListener (com.lzy.imagepicker, not served): the members this app calls.
package com.lzy.imagepicker.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches the window's visible frame and tells when the navigation bar shows or hides. The
 * orientation given to with() says where the bar is looked for: 1 below the window (its height),
 * 2 at its right side (its width).
 */
public class NavigationBarChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final View rootView;
    private final int orientation;
    private OnSoftInputStateChangeListener listener;
    private int lastSize = -1;

    private NavigationBarChangeListener(View rootView, int orientation) {
        this.rootView = rootView;
        this.orientation = orientation;
    }

    public static NavigationBarChangeListener with(Activity activity, int orientation) {
        View root = activity.getWindow().getDecorView();
        NavigationBarChangeListener changeListener = new NavigationBarChangeListener(root, orientation);
        root.getViewTreeObserver().addOnGlobalLayoutListener(changeListener);
        return changeListener;
    }

    public void setListener(OnSoftInputStateChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        int size = orientation == 1 ? rootView.getHeight() - visible.bottom : rootView.getWidth() - visible.right;
        size = Math.max(size, 0);
        if (size == lastSize || listener == null) {
            return;
        }
        lastSize = size;
        if (size > 0) {
            listener.onNavigationBarShow(orientation, size);
        } else {
            listener.onNavigationBarHide(orientation);
        }
    }

    public interface OnSoftInputStateChangeListener {
        /** height: the bar's thickness in pixels. */
        void onNavigationBarShow(int orientation, int height);

        void onNavigationBarHide(int orientation);
    }
}
