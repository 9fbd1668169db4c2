/*
 * Binds each @BindView field of PurchasePoundDetailActivity to its view inside a root view, and
 * clears those fields again on unbind. The one-argument constructor uses the window's decor view
 * as the root. The two-argument form finds each id with Utils.findRequiredViewAsType, which fails
 * with the given field description if a view is missing or of the wrong type. unbind first nulls
 * target, so a second call throws, and then nulls every bound field.
 */
package com.teldevex.mortarcloud.purchase;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class PurchasePoundDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity that receives the views; set to null by unbind, which is how a repeated unbind
     * is detected.
     */
    private PurchasePoundDetailActivity target;

    @UiThread
    public PurchasePoundDetailActivity_ViewBinding(PurchasePoundDetailActivity target) {
        // The decor view holds the window's whole view tree, so every id is searched across the
        // full activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PurchasePoundDetailActivity_ViewBinding(PurchasePoundDetailActivity target, View source) {
        this.target = target;

        target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
        target.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayoutCompat.class);
        // The ll_gross id is stored in the field named llGross2.
        target.llGross2 = Utils.findRequiredViewAsType(source, R.id.ll_gross, "field 'llGross2'", LinearLayoutCompat.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvTypeTip = Utils.findRequiredViewAsType(source, R.id.tv_type_tip, "field 'tvTypeTip'", TextView.class);
        target.tvSupply = Utils.findRequiredViewAsType(source, R.id.tv_supply, "field 'tvSupply'", TextView.class);
        target.tvPlate = Utils.findRequiredViewAsType(source, R.id.tv_plate, "field 'tvPlate'", TextView.class);
        target.tvDriver = Utils.findRequiredViewAsType(source, R.id.tv_driver, "field 'tvDriver'", TextView.class);
        target.tvMaterialName = Utils.findRequiredViewAsType(source, R.id.tv_material_name, "field 'tvMaterialName'", TextView.class);
        target.llSupplyLayout = Utils.findRequiredViewAsType(source, R.id.ll_supply_layout, "field 'llSupplyLayout'", LinearLayoutCompat.class);
        target.llResult = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'llResult'", LinearLayout.class);
        // The et_gross view is cast to TextView to match the field's declared type; et_net
        // likewise goes into tvNet.
        target.etGross = Utils.findRequiredViewAsType(source, R.id.et_gross, "field 'etGross'", TextView.class);
        target.etTarget = Utils.findRequiredViewAsType(source, R.id.et_target, "field 'etTarget'", EditText.class);
        target.tvNet = Utils.findRequiredViewAsType(source, R.id.et_net, "field 'tvNet'", TextView.class);
        target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
        target.tvRealWeight = Utils.findRequiredViewAsType(source, R.id.tv_real_weight, "field 'tvRealWeight'", TextView.class);
        target.tvEmptyDesc = Utils.findRequiredViewAsType(source, R.id.tv_empty_desc, "field 'tvEmptyDesc'", TextView.class);
        target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", Button.class);
        target.btnDeal = Utils.findRequiredViewAsType(source, R.id.btn_deal, "field 'btnDeal'", Button.class);
        target.etGross2 = Utils.findRequiredViewAsType(source, R.id.et_gross2, "field 'etGross2'", EditText.class);
        target.etUnit = Utils.findRequiredViewAsType(source, R.id.et_unit, "field 'etUnit'", TextView.class);
        target.llEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'llEmptyView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PurchasePoundDetailActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing the bindings
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field so the activity keeps no view references after unbind.
        target.tvCode = null;
        target.llType = null;
        target.llGross2 = null;
        target.tvAddress = null;
        target.tvTypeTip = null;
        target.tvSupply = null;
        target.tvPlate = null;
        target.tvDriver = null;
        target.tvMaterialName = null;
        target.llSupplyLayout = null;
        target.llResult = null;
        target.etGross = null;
        target.etTarget = null;
        target.tvNet = null;
        target.tvResult = null;
        target.tvRealWeight = null;
        target.tvEmptyDesc = null;
        target.btnCommit = null;
        target.btnDeal = null;
        target.etGross2 = null;
        target.etUnit = null;
        target.llEmptyView = null;
    }
}
