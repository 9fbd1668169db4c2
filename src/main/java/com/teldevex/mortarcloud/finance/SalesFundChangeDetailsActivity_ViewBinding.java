/*
 * Binds SalesFundChangeDetailsActivity's belowView field to the view with the toolbar layout ID,
 * and clears it on unbind.
 */
package com.teldevex.mortarcloud.finance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

/**
 * 资金往来明细
 */

public class SalesFundChangeDetailsActivity_ViewBinding implements Unbinder {
  private SalesFundChangeDetailsActivity target;

  @UiThread
  public SalesFundChangeDetailsActivity_ViewBinding(SalesFundChangeDetailsActivity target) {
    // With no source given, the lookup searches the whole window decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesFundChangeDetailsActivity_ViewBinding(SalesFundChangeDetailsActivity target, View source) {
    this.target = target;

    target.belowView = Utils.findRequiredView(source, R.id.tool_bar_layout, "field 'belowView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesFundChangeDetailsActivity target = this.target;
    // Unbinding twice throws, because target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.belowView = null;

    this.target = null;
  }
}
