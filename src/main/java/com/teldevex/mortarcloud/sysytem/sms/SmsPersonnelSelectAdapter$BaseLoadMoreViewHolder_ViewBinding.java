/*
 * Connects a person row holder's four views, found by id under the row view: picture, name,
 * divider and check icon. It clears them on unbind. The adapter's row layout must contain all four
 * ids, and each must have the type declared here.
 */
package com.teldevex.mortarcloud.sysytem.sms;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class SmsPersonnelSelectAdapter$BaseLoadMoreViewHolder_ViewBinding implements Unbinder {
    private SmsPersonnelSelectAdapter.BaseLoadMoreViewHolder target;

    @UiThread public SmsPersonnelSelectAdapter$BaseLoadMoreViewHolder_ViewBinding(SmsPersonnelSelectAdapter.BaseLoadMoreViewHolder target, View source) {
        this.target = target;

        target.itemIvPic = Utils.findRequiredViewAsType(source, R.id.item_iv_pic, "field 'itemIvPic'", ImageView.class);
        target.itemTvName = Utils.findRequiredViewAsType(source, R.id.item_tv_name, "field 'itemTvName'", TextView.class);
        // The divider is found as a plain View, because the adapter only changes its visibility.
        target.bottomLine = Utils.findRequiredView(source, R.id.item_bottom_line, "field 'bottomLine'");
        target.itemIvCheck = Utils.findRequiredViewAsType(source, R.id.item_iv_check, "field 'itemIvCheck'", ImageView.class);
    }

    /**
     * The target is cleared first, so a second call throws. After unbind, binding this holder
     * would find null fields.
     */
    @CallSuper @Override public void unbind() {
        SmsPersonnelSelectAdapter.BaseLoadMoreViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemIvPic = null;
        target.itemTvName = null;
        target.bottomLine = null;
        target.itemIvCheck = null;
    }
}
