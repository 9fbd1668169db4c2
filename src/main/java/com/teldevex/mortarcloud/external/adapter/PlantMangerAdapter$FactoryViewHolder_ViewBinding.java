/*
 * Attaches the name, address, phone, person and checkbox views of a plant row to the holder's
 * fields by id, and releases them in unbind. Each lookup throws if its view is missing or not of
 * the requested type. unbind throws if called a second time.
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

public class PlantMangerAdapter$FactoryViewHolder_ViewBinding implements Unbinder {

    private PlantMangerAdapter.FactoryViewHolder target;

    @UiThread
    public PlantMangerAdapter$FactoryViewHolder_ViewBinding(PlantMangerAdapter.FactoryViewHolder target, View source) {
        this.target = target;

        target.itemTvName = Utils.findRequiredViewAsType(source, R.id.item_tv_name, "field 'itemTvName'", TextView.class);
        target.itemTvSite = Utils.findRequiredViewAsType(source, R.id.item_tv_site, "field 'itemTvSite'", TextView.class);
        target.itemTvPhone = Utils.findRequiredViewAsType(source, R.id.item_tv_phone, "field 'itemTvPhone'", TextView.class);
        // The field itemTvPersion and the id item_tv_person are spelled differently. Both must
        // stay as written, for this assignment and for the layout lookup.
        target.itemTvPersion = Utils.findRequiredViewAsType(source, R.id.item_tv_person, "field 'itemTvPersion'", TextView.class);
        target.itemIvCb = Utils.findRequiredViewAsType(source, R.id.item_iv_cb, "field 'itemIvCb'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PlantMangerAdapter.FactoryViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemTvName = null;
        target.itemTvSite = null;
        target.itemTvPhone = null;
        target.itemTvPersion = null;
        target.itemIvCb = null;
    }
}
