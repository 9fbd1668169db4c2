// Replacement for DropDownMenu (com.yyydjk.library, not served): the members this app calls.
package com.yyydjk.library;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * A row of tabs; a tap on a tab opens its popup view below the row, over the menu's content (the
 * children given in the layout) and a dimming mask. A tap on the open tab or on the mask closes
 * it.
 */
public class DropDownMenu extends LinearLayout {
    private static final int COLOR_SELECTED = 0xff0084ff;
    private static final int COLOR_NORMAL = 0xff333333;

    private final LinearLayout tabBar;
    private final FrameLayout body;
    private final View mask;
    private final FrameLayout popupContainer;
    private int current = -1;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabBar = new LinearLayout(context);
        tabBar.setBackgroundColor(0xffffffff);
        addView(tabBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));
        body = new FrameLayout(context);
        mask = new View(context);
        mask.setBackgroundColor(0x88000000);
        mask.setVisibility(GONE);
        mask.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeMenu();
            }
        });
        popupContainer = new FrameLayout(context);
        popupContainer.setBackgroundColor(0xffffffff);
        popupContainer.setVisibility(GONE);
        body.addView(mask, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        body.addView(popupContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(body, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** Moves the children given in the layout under the mask, as the menu's content. */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 2) {
            for (int i = 2; i < getChildCount(); ) {
                View child = getChildAt(i);
                removeViewAt(i);
                body.addView(child, body.getChildCount() - 2, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            body.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        }
    }

    /** One tab per text; popupViews are paired with the tabs by position. */
    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews) {
        closeMenu();
        tabBar.removeAllViews();
        popupContainer.removeAllViews();
        for (int i = 0; i < tabTexts.size(); i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(tabTexts.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine(true);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setTextColor(COLOR_NORMAL);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (current == index) {
                        closeMenu();
                    } else {
                        open(index);
                    }
                }
            });
            tabBar.addView(tab, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
            // Each tab needs a popup at its position, so a shorter popupViews list throws
            // IndexOutOfBoundsException at get(i) and extra popups are ignored, whereas the
            // library's DropDownMenu throws IllegalArgumentException when the two sizes differ.
            View popup = popupViews.get(i);
            popup.setVisibility(GONE);
            popupContainer.addView(popup, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    private void open(int index) {
        for (int i = 0; i < popupContainer.getChildCount(); i++) {
            popupContainer.getChildAt(i).setVisibility(i == index ? VISIBLE : GONE);
            ((TextView) tabBar.getChildAt(i)).setTextColor(i == index ? COLOR_SELECTED : COLOR_NORMAL);
        }
        // The popup and the mask show at once here, without the library's slide-in and fade-in
        // animations.
        popupContainer.setVisibility(VISIBLE);
        mask.setVisibility(VISIBLE);
        current = index;
    }

    public void closeMenu() {
        if (current == -1) {
            return;
        }
        ((TextView) tabBar.getChildAt(current)).setTextColor(COLOR_NORMAL);
        popupContainer.getChildAt(current).setVisibility(GONE);
        popupContainer.setVisibility(GONE);
        mask.setVisibility(GONE);
        current = -1;
    }

    public boolean isShowing() {
        return current != -1;
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
