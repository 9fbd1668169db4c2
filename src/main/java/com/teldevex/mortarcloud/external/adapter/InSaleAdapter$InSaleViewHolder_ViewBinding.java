/*
 * Connects the seven views of an on-sale goods row to the holder's fields by id: the image, the
 * name, type and amount texts, and the delete, obtained and edit actions. unbind nulls them all.
 * The constructor fails with an exception naming the field if any view is absent or of another
 * class.
 */
package com.teldevex.mortarcloud.external.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class InSaleAdapter$InSaleViewHolder_ViewBinding implements Unbinder {

    private InSaleAdapter.InSaleViewHolder target;

    @UiThread
    public InSaleAdapter$InSaleViewHolder_ViewBinding(InSaleAdapter.InSaleViewHolder target, View source) {
        this.target = target;

        // Lookups run in field order. The first missing view stops the constructor and leaves the
        // later fields unset.
        target.ivCar = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'ivCar'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
        target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        target.tvObtained = Utils.findRequiredViewAsType(source, R.id.tv_obtained, "field 'tvObtained'", TextView.class);
        target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InSaleAdapter.InSaleViewHolder target = this.target;
        // target is cleared before the fields, so a repeated call hits this check and throws
        // instead of touching the holder again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCar = null;
        target.tvName = null;
        target.tvType = null;
        target.tvAmount = null;
        target.tvDelete = null;
        target.tvObtained = null;
        target.tvEdit = null;
    }
}
