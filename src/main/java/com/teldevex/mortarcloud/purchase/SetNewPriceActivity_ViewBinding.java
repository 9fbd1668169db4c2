/*
 * Binds the price screen's type and unit labels, its row, its amount field and its next button by
 * id into the activity's fields, and clears them on unbind.
 */
package com.teldevex.mortarcloud.purchase;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class SetNewPriceActivity_ViewBinding implements Unbinder {
    private SetNewPriceActivity target;

    @UiThread
    public SetNewPriceActivity_ViewBinding(SetNewPriceActivity target) {
        // Uses the window's decor view as the root for the lookups, so the layout has to be set
        // before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SetNewPriceActivity_ViewBinding(SetNewPriceActivity target, View source) {
        this.target = target;

        // Each lookup requires its view to be present and of the named type, and uses the field
        // name when that fails.
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
        target.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayoutCompat.class);
        target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
        target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SetNewPriceActivity target = this.target;
        // Unbinding twice throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every bound field so the activity no longer holds its views.
        target.tvType = null;
        target.tvUnit = null;
        target.llType = null;
        target.etAccount = null;
        target.btnNext = null;
    }
}
