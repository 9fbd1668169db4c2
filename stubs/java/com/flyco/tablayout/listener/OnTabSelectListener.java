// Replacement for FlycoTabLayout's OnTabSelectListener (not served in a fitting version): the members
// this app calls.
package com.flyco.tablayout.listener;

/**
 * Told when a tab is clicked: onTabSelect for another tab, onTabReselect for the current one.
 */
public interface OnTabSelectListener {

    void onTabSelect(int position);

    void onTabReselect(int position);
}
