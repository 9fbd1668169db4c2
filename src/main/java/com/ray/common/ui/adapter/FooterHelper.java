/*
 * Holds the footer's on/off flag, layout resource and view for the load-more helper.
 */
package com.ray.common.ui.adapter;

import android.support.annotation.LayoutRes;
import android.view.View;

public class FooterHelper {

    public boolean enable = false;
    protected @LayoutRes
    int footerRes;
    protected View footView;

}
