/*
 * ButterKnife binding for the delivery detail screen. The constructor finds nineteen views by id
 * under the given root and stores each, cast to the declared class, in the activity's
 * package-private fields; unbind sets the same nineteen fields back to null. The activity's layout
 * must contain every one of these ids, or binding fails at construction.
 */
package com.teldevex.mortarcloud.purchase;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class SendDetailActivity_ViewBinding implements Unbinder {
    private SendDetailActivity target;

    @UiThread
    public SendDetailActivity_ViewBinding(SendDetailActivity target) {
        // Searches from the window's decor view, so the activity's content view has to be set
        // before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SendDetailActivity_ViewBinding(SendDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws with the quoted field name if the id is missing from the layout or
        // the view is not of the given class.
        target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.llChoosePro = Utils.findRequiredViewAsType(source, R.id.ll_choose_pro, "field 'llChoosePro'", LinearLayoutCompat.class);
        target.tvPurchaseName = Utils.findRequiredViewAsType(source, R.id.tv_purchase_name, "field 'tvPurchaseName'", TextView.class);
        target.tvNameTip = Utils.findRequiredViewAsType(source, R.id.tv_name_tip, "field 'tvNameTip'", TextView.class);
        target.tvPlate = Utils.findRequiredViewAsType(source, R.id.tv_plate, "field 'tvPlate'", TextView.class);
        target.tvDrive = Utils.findRequiredViewAsType(source, R.id.tv_drive, "field 'tvDrive'", TextView.class);
        target.tvSupplyName = Utils.findRequiredViewAsType(source, R.id.tv_supply_name, "field 'tvSupplyName'", TextView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
        target.tvGross = Utils.findRequiredViewAsType(source, R.id.tv_gross, "field 'tvGross'", TextView.class);
        target.tvNet = Utils.findRequiredViewAsType(source, R.id.tv_net, "field 'tvNet'", TextView.class);
        target.tvDrivePhone = Utils.findRequiredViewAsType(source, R.id.tv_drive_phone, "field 'tvDrivePhone'", TextView.class);
        target.tvReceive = Utils.findRequiredViewAsType(source, R.id.tv_receive, "field 'tvReceive'", TextView.class);
        target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
        target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
        // ll_has_result is bound as LinearLayoutCompat while ll_empty_view below is a plain
        // LinearLayout. Each class must match its view in the layout, or the cast check fails.
        target.llResult = Utils.findRequiredViewAsType(source, R.id.ll_has_result, "field 'llResult'", LinearLayoutCompat.class);
        target.llEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'llEmptyView'", LinearLayout.class);
        target.tvEmptyDesc = Utils.findRequiredViewAsType(source, R.id.tv_empty_desc, "field 'tvEmptyDesc'", TextView.class);
        // The btn_deal button is stored in the field tvEmptyBtn, which the activity hides on
        // start.
        target.tvEmptyBtn = Utils.findRequiredViewAsType(source, R.id.btn_deal, "field 'tvEmptyBtn'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SendDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so a second unbind hits the exception above rather than
        // nulling fields twice.
        this.target = null;

        // Every field the constructor set is reset here, so after unbind the activity holds no
        // references to these views.
        target.tvCode = null;
        target.tvAddress = null;
        target.llChoosePro = null;
        target.tvPurchaseName = null;
        target.tvNameTip = null;
        target.tvPlate = null;
        target.tvDrive = null;
        target.tvSupplyName = null;
        target.tvTotal = null;
        target.tvGross = null;
        target.tvNet = null;
        target.tvDrivePhone = null;
        target.tvReceive = null;
        target.tvResult = null;
        target.ivCode = null;
        target.llResult = null;
        target.llEmptyView = null;
        target.tvEmptyDesc = null;
        target.tvEmptyBtn = null;
    }
}
