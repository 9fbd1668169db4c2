/*
 * Wires the seven views of an ExceptionTaskAdapter.BasicRatioManagementViewHolder from its item
 * view, using ButterKnife's Utils to find each id and cast it to the field's type. The constructor
 * fills the holder's fields and unbind sets them back to null. A binding can be released only
 * once.
 */
package com.teldevex.mortarcloud.schedule.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class ExceptionTaskAdapter$BasicRatioManagementViewHolder_ViewBinding implements Unbinder {
  private ExceptionTaskAdapter.BasicRatioManagementViewHolder target;

  @UiThread
  public ExceptionTaskAdapter$BasicRatioManagementViewHolder_ViewBinding(ExceptionTaskAdapter.BasicRatioManagementViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class, and the message names the field. Every id here must therefore exist in
    // item_basic_ratio_management with a matching view type.
    target.itemTvState = Utils.findRequiredViewAsType(source, R.id.item_tv_state, "field 'itemTvState'", TextView.class);
    target.itemTvName = Utils.findRequiredViewAsType(source, R.id.item_tv_name, "field 'itemTvName'", TextView.class);
    target.itemTvModel = Utils.findRequiredViewAsType(source, R.id.item_tv_model, "field 'itemTvModel'", TextView.class);
    target.itemTvTime = Utils.findRequiredViewAsType(source, R.id.item_tv_time, "field 'itemTvTime'", TextView.class);
    target.itemIvLogo = Utils.findRequiredViewAsType(source, R.id.item_iv_logo, "field 'itemIvLogo'", ImageView.class);
    target.itemTvCode = Utils.findRequiredViewAsType(source, R.id.item_tv_code, "field 'itemTvCode'", TextView.class);
    target.itemTvTime2 = Utils.findRequiredViewAsType(source, R.id.item_tv_time_2, "field 'itemTvTime2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExceptionTaskAdapter.BasicRatioManagementViewHolder target = this.target;
    // The first unbind nulls target, so a second call on the same binding throws here instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTvState = null;
    target.itemTvName = null;
    target.itemTvModel = null;
    target.itemTvTime = null;
    target.itemIvLogo = null;
    target.itemTvCode = null;
    target.itemTvTime2 = null;
  }
}
