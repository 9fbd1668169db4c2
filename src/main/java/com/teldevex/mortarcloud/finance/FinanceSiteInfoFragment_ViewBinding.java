/*
 * Binds the four text views of the site-info tab to FinanceSiteInfoFragment's fields from a given
 * root view. unbind clears them, so the fragment no longer holds its views.
 */
package com.teldevex.mortarcloud.finance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class FinanceSiteInfoFragment_ViewBinding implements Unbinder {
  private FinanceSiteInfoFragment target;

  @UiThread
  public FinanceSiteInfoFragment_ViewBinding(FinanceSiteInfoFragment target, View source) {
    this.target = target;

    target.tvCapital = Utils.findRequiredViewAsType(source, R.id.tv_capital, "field 'tvCapital'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvScale = Utils.findRequiredViewAsType(source, R.id.tv_scale, "field 'tvScale'", TextView.class);
    target.tvPrincipal = Utils.findRequiredViewAsType(source, R.id.tv_principal, "field 'tvPrincipal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinanceSiteInfoFragment target = this.target;
    // A second unbind throws IllegalStateException instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCapital = null;
    target.tvAddress = null;
    target.tvScale = null;
    target.tvPrincipal = null;
  }
}
