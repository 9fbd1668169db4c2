/*
 * Fills the five view fields of a CapitalChangeAdapter row holder from its item view, and nulls
 * them on unbind. ButterKnife.bind in the holder's constructor leads here, so the fields are set
 * before onBindViewHolderCustom reads them.
 */
package com.teldevex.mortarcloud.finance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class CapitalChangeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CapitalChangeAdapter.ViewHolder target;

  @UiThread
  public CapitalChangeAdapter$ViewHolder_ViewBinding(CapitalChangeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Required lookups: a row layout lacking any of these ids, or holding a view of another type,
    // throws when the holder is created.
    target.itemTvType = Utils.findRequiredViewAsType(source, R.id.item_tv_type, "field 'itemTvType'", TextView.class);
    target.itemTvMoney = Utils.findRequiredViewAsType(source, R.id.item_tv_money, "field 'itemTvMoney'", TextView.class);
    target.itemRlHeader = Utils.findRequiredViewAsType(source, R.id.item_rl_header, "field 'itemRlHeader'", RelativeLayout.class);
    target.itemTvName = Utils.findRequiredViewAsType(source, R.id.item_tv_name, "field 'itemTvName'", TextView.class);
    target.itemTvTime = Utils.findRequiredViewAsType(source, R.id.item_tv_time, "field 'itemTvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied locally so its fields can still be nulled after this.target is cleared.
    CapitalChangeAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTvType = null;
    target.itemTvMoney = null;
    target.itemRlHeader = null;
    target.itemTvName = null;
    target.itemTvTime = null;
  }
}
