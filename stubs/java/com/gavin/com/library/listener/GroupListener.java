// Replacement for StickyDecoration's GroupListener (com.gavin.com.library, not served): the members this app calls.
package com.gavin.com.library.listener;

/**
 * Names the group of the item at a position; null puts the item in no group.
 */
public interface GroupListener {
    String getGroupName(int position);
}
