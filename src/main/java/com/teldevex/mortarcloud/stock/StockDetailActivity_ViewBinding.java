/*
 * Connects the ten view fields of StockDetailActivity to views found by id, either in the
 * activity's decor view or in a given root view, and nulls them on unbind. Each lookup throws when
 * its id is missing or the view has a different class, so the detail layout must hold every id
 * listed, including the three LinearLayoutCompat containers.
 */
package com.teldevex.mortarcloud.stock;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class StockDetailActivity_ViewBinding implements Unbinder {
  private StockDetailActivity target;

  @UiThread
  public StockDetailActivity_ViewBinding(StockDetailActivity target) {
    // Delegates to the two-argument constructor with the decor view as the search root, so it must
    // run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StockDetailActivity_ViewBinding(StockDetailActivity target, View source) {
    this.target = target;

    // Lookups run in field order; the first one that fails stops binding and leaves the later
    // fields unset.
    target.tvEnterTip = Utils.findRequiredViewAsType(source, R.id.tv_enter_tip, "field 'tvEnterTip'", TextView.class);
    target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tvOrderCode'", TextView.class);
    target.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayoutCompat.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llDetailType = Utils.findRequiredViewAsType(source, R.id.ll_detail_type, "field 'llDetailType'", LinearLayoutCompat.class);
    target.tvModel = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tvModel'", TextView.class);
    target.llSiteLayout = Utils.findRequiredViewAsType(source, R.id.ll_site_layout, "field 'llSiteLayout'", LinearLayoutCompat.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvWeightType = Utils.findRequiredViewAsType(source, R.id.tv_weight_type, "field 'tvWeightType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockDetailActivity target = this.target;
    // target is cleared before the fields, so a second call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the view references so a finished activity's views are not held
    // here.
    target.tvEnterTip = null;
    target.tvOrderCode = null;
    target.llType = null;
    target.tvName = null;
    target.llDetailType = null;
    target.tvModel = null;
    target.llSiteLayout = null;
    target.tvType = null;
    target.tvNum = null;
    target.tvWeightType = null;
  }
}
