/*
 * Connects SmsActivity's ten bound fields to views looked up by id under a root view, and clears
 * them all on unbind. When no root is given, the activity window's decor view is searched.
 * ButterKnife's findRequiredViewAsType fails if the layout lacks an id or the view has another
 * type. This means the layout must keep all ten ids with TextView and LinearLayout types as
 * declared.
 */
package com.teldevex.mortarcloud.sysytem.sms;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class SmsActivity_ViewBinding implements Unbinder {
    private SmsActivity target;

    @UiThread public SmsActivity_ViewBinding(SmsActivity target) {
        // The decor view is the root of the whole window, so every id in the activity's layout can
        // be found under it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread public SmsActivity_ViewBinding(SmsActivity target, View source) {
        this.target = target;

        target.tvDispather = Utils.findRequiredViewAsType(source, R.id.tv_dispather, "field 'tvDispather'", TextView.class);
        target.llDispather = Utils.findRequiredViewAsType(source, R.id.ll_dispather, "field 'llDispather'", LinearLayout.class);
        target.tvControl = Utils.findRequiredViewAsType(source, R.id.tv_control, "field 'tvControl'", TextView.class);
        target.llControl = Utils.findRequiredViewAsType(source, R.id.ll_control, "field 'llControl'", LinearLayout.class);
        target.tvTest = Utils.findRequiredViewAsType(source, R.id.tv_test, "field 'tvTest'", TextView.class);
        target.llTest = Utils.findRequiredViewAsType(source, R.id.ll_test, "field 'llTest'", LinearLayout.class);
        target.tvPurchase = Utils.findRequiredViewAsType(source, R.id.tv_purchase, "field 'tvPurchase'", TextView.class);
        target.llPurchase = Utils.findRequiredViewAsType(source, R.id.ll_purchase, "field 'llPurchase'", LinearLayout.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.llMoney = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'llMoney'", LinearLayout.class);
    }

    /**
     * The target is cleared first, so a second unbind throws instead of nulling the fields twice.
     * After unbind, the activity's view fields are null, and click code must not touch them.
     */
    @CallSuper @Override public void unbind() {
        SmsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDispather = null;
        target.llDispather = null;
        target.tvControl = null;
        target.llControl = null;
        target.tvTest = null;
        target.llTest = null;
        target.tvPurchase = null;
        target.llPurchase = null;
        target.tvMoney = null;
        target.llMoney = null;
    }
}
