/*
 * Connects the five view fields of a CarAndBagLoadingAdapter row holder to views in its row and
 * clears them again. The constructor looks up each view by id under source and stores it in the
 * holder. unbind may run only once, and it leaves every field null.
 */
package com.teldevex.mortarcloud.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class CarAndBagLoadingAdapter$CarAndBagLoadingViewHolder_ViewBinding implements Unbinder {
  private CarAndBagLoadingAdapter.CarAndBagLoadingViewHolder target;

  @UiThread
  public CarAndBagLoadingAdapter$CarAndBagLoadingViewHolder_ViewBinding(
      CarAndBagLoadingAdapter.CarAndBagLoadingViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is not found under source or the view is not of the given
    // class. The message names the field so the failing binding can be found.
    target.ivMain = Utils.findRequiredViewAsType(source, R.id.iv_main, "field 'ivMain'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarAndBagLoadingAdapter.CarAndBagLoadingViewHolder target = this.target;
    // target is cleared on the first call, so a second unbind call ends up here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMain = null;
    target.tvName = null;
    target.tvType = null;
    target.tvWeight = null;
    target.tvAmount = null;
  }
}
