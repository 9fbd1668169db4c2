/*
 * Enumerates three layout states as constants: EXPANDED, COLLAPSED and INTERNEDIATE.
 */
package com.ray.common.ui.helper;

public enum CollapsingToolbarLayoutState {
    EXPANDED, COLLAPSED, INTERNEDIATE
}
