package com.selsatra.lib_badge;

/**
 * What one badge shows: a count, and how (display mode 1 shows the count as a number, any other
 * mode a dot).
 */
public class BadgeNumber {

    private int count;
    private int displayMode;

    /**
     * There are no setters, so a new count or mode needs a new instance.
     */
    public BadgeNumber(int count, int displayMode) {
        this.count = count;
        this.displayMode = displayMode;
    }

    public int getCount() {
        return count;
    }

    public int getDisplayMode() {
        return displayMode;
    }
}
