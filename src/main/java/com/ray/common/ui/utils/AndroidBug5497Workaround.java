/*
 * Keeps an activity's top content view as tall as the visible part of its window. On every global
 * layout pass it reads the bottom of the visible display frame. When that value has changed since
 * the last pass, it sets the child's layout height to it and requests a layout. The instance stays
 * alive through the listener it registers.
 */
package com.ray.common.ui.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class AndroidBug5497Workaround {

    /**
     * Call after the content view is set, because the constructor takes child 0 of
     * android.R.id.content and casts its params to FrameLayout.LayoutParams.
     */
    public static void assistActivity (Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    private View mChildOfContent;
    private int usableHeightPrevious;
    private FrameLayout.LayoutParams frameLayoutParams;

    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        // Skipping unchanged heights stops the requestLayout below from causing endless layout
        // passes.
        if(usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // Both branches give usableHeightNow. For example, a root of 1920 with a visible
            // bottom of 1100 gives a difference of 820, more than 480, so the height is 1920 - 820
            // = 1100.
            if(heightDifference > (usableHeightSansKeyboard / 4)) {
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                frameLayoutParams.height = usableHeightNow;
            }
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight () {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // Uses the bottom edge, not the height, so the area above the frame, such as a status bar,
        // counts as usable.
        return r.bottom;
    }
}
