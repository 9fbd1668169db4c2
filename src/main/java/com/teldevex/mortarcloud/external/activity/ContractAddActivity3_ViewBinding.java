/*
 * Binds each annotated view of ContractAddActivity3 by resource id and wires the finish view's
 * click to onTvFinishClicked. The constructor looks up every view, and unbind later nulls them
 * again and detaches the click listener. unbind works once per binding; a second call throws.
 */
package com.teldevex.mortarcloud.external.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

@SuppressWarnings("all")
public class ContractAddActivity3_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind, which is how a second unbind call is detected.
     */
    private ContractAddActivity3 target;

    /**
     * Kept so unbind can remove the click listener from the same view it was set on.
     */
    private View tvFinishView;

    @UiThread
    public ContractAddActivity3_ViewBinding(ContractAddActivity3 target) {
        // Searches the activity's whole window, starting from the decor view, for the bound ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ContractAddActivity3_ViewBinding(final ContractAddActivity3 target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view is not of the stated
        // type, so a layout change that drops a view fails at bind time, not later.
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", TextView.class);
        target.etPactNum = Utils.findRequiredViewAsType(source, R.id.et_pact_num, "field 'etPactNum'", TextView.class);
        target.etSupplier = Utils.findRequiredViewAsType(source, R.id.et_supplier, "field 'etSupplier'", TextView.class);
        target.tvSelectA = Utils.findRequiredViewAsType(source, R.id.tv_select_a, "field 'tvSelectA'", TextView.class);
        target.tvSelectSite = Utils.findRequiredViewAsType(source, R.id.tv_select_site, "field 'tvSelectSite'", TextView.class);
        target.tvSelectTime = Utils.findRequiredViewAsType(source, R.id.tv_select_time, "field 'tvSelectTime'", TextView.class);
        target.tvSelectMatchingMethod = Utils.findRequiredViewAsType(source, R.id.tv_select_matching_method, "field 'tvSelectMatchingMethod'", TextView.class);
        target.tvSelectSettlementMethod = Utils.findRequiredViewAsType(source, R.id.tv_select_settlement_method, "field 'tvSelectSettlementMethod'", TextView.class);
        target.etBalance = Utils.findRequiredViewAsType(source, R.id.et_balance, "field 'etBalance'", EditText.class);
        target.llBalance = Utils.findRequiredViewAsType(source, R.id.ll_balance, "field 'llBalance'", LinearLayoutCompat.class);
        target.tvSelectSeller = Utils.findRequiredViewAsType(source, R.id.tv_select_seller, "field 'tvSelectSeller'", TextView.class);
        target.rvLoop = Utils.findRequiredViewAsType(source, R.id.rv_loop, "field 'rvLoop'", RecyclerView.class);
        target.rvAddProduct = Utils.findRequiredViewAsType(source, R.id.rv_add_product, "field 'rvAddProduct'", RecyclerView.class);
        View view;
        // The finish view is found once and then cast, so the same object becomes both the field
        // and the holder of the click listener.
        view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onTvFinishClicked'");
        target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", TextView.class);
        tvFinishView = view;
        // ButterKnife's debouncing listener ignores repeated clicks that arrive before the main
        // thread's next frame, which keeps a double tap from sending the request twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTvFinishClicked();
            }
        });
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ContractAddActivity3 target = this.target;
        // A second unbind on the same binding throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.etName = null;
        target.etPactNum = null;
        target.etSupplier = null;
        target.tvSelectA = null;
        target.tvSelectSite = null;
        target.tvSelectTime = null;
        target.tvSelectMatchingMethod = null;
        target.tvSelectSettlementMethod = null;
        target.etBalance = null;
        target.llBalance = null;
        target.tvSelectSeller = null;
        target.rvLoop = null;
        target.rvAddProduct = null;
        target.tvFinish = null;
        target.tvRemark = null;

        // Removing the listener stops the view from holding a reference to the activity through
        // the anonymous click handler.
        tvFinishView.setOnClickListener(null);
        tvFinishView = null;
    }
}
