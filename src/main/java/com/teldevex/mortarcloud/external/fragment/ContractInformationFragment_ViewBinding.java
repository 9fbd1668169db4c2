/*
 * Looks up each view of the contract information layout in the given source view, stores it in the
 * matching field of the target fragment, and routes clicks on tv_change to onChangeClick. The
 * constructor runs on the UI thread once the layout exists. Later, unbind clears every field and
 * the click listener, so the fragment no longer holds the views.
 */
package com.teldevex.mortarcloud.external.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class ContractInformationFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings were already released.
   */
  private ContractInformationFragment target;

  /**
   * Keeps the tv_change view so unbind can detach its click listener after the target fields are
   * cleared.
   */
  private View view2131297322;

  @UiThread
  public ContractInformationFragment_ViewBinding(final ContractInformationFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view has a different
    // type, so the layout and the field types must stay in step.
    target.tvContractTitle = Utils.findRequiredViewAsType(source, R.id.tv_contract_title, "field 'tvContractTitle'", TextView.class);
    target.llMoney = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'llMoney'", LinearLayoutCompat.class);
    target.tvSiteName = Utils.findRequiredViewAsType(source, R.id.tv_site_name, "field 'tvSiteName'", TextView.class);
    target.tvBalanceTip = Utils.findRequiredViewAsType(source, R.id.tv_balance_tip, "field 'tvBalanceTip'", TextView.class);
    target.tvSignTime = Utils.findRequiredViewAsType(source, R.id.tv_sign_time, "field 'tvSignTime'", TextView.class);
    target.tvSettlementMethod = Utils.findRequiredViewAsType(source, R.id.tv_settlement_method, "field 'tvSettlementMethod'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvSalesName = Utils.findRequiredViewAsType(source, R.id.tv_sales_name, "field 'tvSalesName'", TextView.class);
    target.tvNeedName = Utils.findRequiredViewAsType(source, R.id.tv_need_name, "field 'tvNeedName'", TextView.class);
    target.tvOemName = Utils.findRequiredViewAsType(source, R.id.tv_oem_name, "field 'tvOemName'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    // tv_change is found once as a plain View because it fills the tvChange field and also gets
    // the click hook; the description names both for the error message.
    view = Utils.findRequiredView(source, R.id.tv_change, "field 'tvChange' and method 'onChangeClick'");
    target.tvChange = Utils.castView(view, R.id.tv_change, "field 'tvChange'", TextView.class);
    view2131297322 = view;
    // The debouncing listener drops rapid repeat clicks, so one tap does not run onChangeClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeClick();
      }
    });
    target.tvPactNum = Utils.findRequiredViewAsType(source, R.id.tv_pact_num, "field 'tvPactNum'", TextView.class);
    // The recyclerView field is bound from the id gv, not from an id named after the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.gv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractInformationFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContractTitle = null;
    target.llMoney = null;
    target.tvSiteName = null;
    target.tvBalanceTip = null;
    target.tvSignTime = null;
    target.tvSettlementMethod = null;
    target.tvBalance = null;
    target.tvSalesName = null;
    target.tvNeedName = null;
    target.tvOemName = null;
    target.tvRemark = null;
    target.tvChange = null;
    target.tvPactNum = null;
    target.recyclerView = null;

    // Removing the listener drops the anonymous listener's reference to the fragment.
    view2131297322.setOnClickListener(null);
    view2131297322 = null;
  }
}
