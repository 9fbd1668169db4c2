/*
 * Connects the four views of a goods row to the holder's fields by resource id, and clears them
 * again in unbind. The constructor looks up every view under the source view. unbind nulls the
 * holder reference and the fields, so it can run only once.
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

public class ContractSelectProductAdapter$SalesmanViewHolder_ViewBinding implements Unbinder {

    private ContractSelectProductAdapter.SalesmanViewHolder target;

    @UiThread
    public ContractSelectProductAdapter$SalesmanViewHolder_ViewBinding(ContractSelectProductAdapter.SalesmanViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing under source or the view is not of the given
        // class. The quoted field name only labels that error.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tv_module = Utils.findRequiredViewAsType(source, R.id.tv_module, "field 'tv_module'", TextView.class);
        target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
        target.item_iv_pic = Utils.findRequiredViewAsType(source, R.id.item_iv_pic, "field 'item_iv_pic'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ContractSelectProductAdapter.SalesmanViewHolder target = this.target;
        // A second call finds target already null and throws, so each binding must be unbound
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tv_module = null;
        target.tv_money = null;
        target.item_iv_pic = null;
    }
}
