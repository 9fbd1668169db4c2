/*
 * Forwards badge callbacks from BadgeHelper to one BadgeLayout: init and change events push the
 * count, display mode and visibility, while display events only toggle visibility.
 */
package com.selsatra.lib_badge.view;

import com.selsatra.lib_badge.BadgeHelper;
import com.selsatra.lib_badge.BadgeNumber;

/**
 * 视图显示监听
 */

public class BadgeListenerWrap implements BadgeHelper.OnChangeListener {
    BadgeLayout badgeView;

    public BadgeListenerWrap(BadgeLayout badgeView) {
        this.badgeView = badgeView;
    }

    @Override
    public void onInit(BadgeNumber badgeNumber) {
        // A null number resets the count to 0 and hides the badge; otherwise the badge shows only
        // for a count above 0, so a count of 0 or below hides it.
        if (badgeNumber == null) {
            badgeView.setCount(0);
            badgeView.showBadge(false);
        } else {
            badgeView.setCount(badgeNumber.getCount());
            // The layout's mode flag is true only when the display mode equals 1; every other
            // value passes false.
            badgeView.setMode(badgeNumber.getDisplayMode() == 1);
            badgeView.showBadge(badgeNumber.getCount() > 0);
        }
    }

    @Override
    public void onChange(BadgeNumber badgeNumber) {
        if (badgeNumber == null) {
            badgeView.setCount(0);
            badgeView.showBadge(false);
        } else {
            badgeView.setCount(badgeNumber.getCount());
            badgeView.setMode(badgeNumber.getDisplayMode() == 1);
            badgeView.showBadge(badgeNumber.getCount() > 0);
        }
    }

    @Override
    public void onDisplay(BadgeNumber number, boolean isShow) {
        // The number itself is ignored here; only the isShow flag reaches the layout.
        badgeView.showBadge(isShow);
    }
}
