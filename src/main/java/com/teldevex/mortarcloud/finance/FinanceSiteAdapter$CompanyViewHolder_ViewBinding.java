/*
 * Binds CompanyViewHolder's six item views from an inflated row, and clears them again in unbind.
 * Each lookup throws when the id is missing from the row layout or the view has a different type.
 */
package com.teldevex.mortarcloud.finance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class FinanceSiteAdapter$CompanyViewHolder_ViewBinding implements Unbinder {
  private FinanceSiteAdapter.CompanyViewHolder target;

  @UiThread
  public FinanceSiteAdapter$CompanyViewHolder_ViewBinding(FinanceSiteAdapter.CompanyViewHolder target,
      View source) {
    this.target = target;

    // Each description string names the field, so a layout mismatch reports which field failed.
    target.itemTvName = Utils.findRequiredViewAsType(source, R.id.item_tv_name, "field 'itemTvName'", TextView.class);
    target.itemTvState = Utils.findRequiredViewAsType(source, R.id.item_tv_state, "field 'itemTvState'", TextView.class);
    target.itemRlHeader = Utils.findRequiredViewAsType(source, R.id.item_rl_header, "field 'itemRlHeader'", LinearLayout.class);
    target.itemTvType = Utils.findRequiredViewAsType(source, R.id.item_tv_type, "field 'itemTvType'", TextView.class);
    target.itemTvMoneyTip = Utils.findRequiredViewAsType(source, R.id.item_tv_money_tip, "field 'itemTvMoneyTip'", TextView.class);
    target.itemTvMoney = Utils.findRequiredViewAsType(source, R.id.item_tv_money, "field 'itemTvMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinanceSiteAdapter.CompanyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is set to null before the fields are cleared, so a second unbind hits the guard above
    // and throws instead of clearing twice.
    this.target = null;

    target.itemTvName = null;
    target.itemTvState = null;
    target.itemRlHeader = null;
    target.itemTvType = null;
    target.itemTvMoneyTip = null;
    target.itemTvMoney = null;
  }
}
