package com.selsatra.lib_badge;

/**
 * Badge updates, as the views that show them receive them.
 */
public class BadgeHelper {

    /**
     * Told of a badge's first value, of each change, and of being shown or hidden.
     */
    public interface OnChangeListener {

        /**
         * Called once with the badge's starting value, before any onChange.
         */
        void onInit(BadgeNumber badgeNumber);

        void onChange(BadgeNumber badgeNumber);

        /**
         * isShow true when the badge becomes visible, false when it is hidden.
         */
        void onDisplay(BadgeNumber number, boolean isShow);
    }
}
