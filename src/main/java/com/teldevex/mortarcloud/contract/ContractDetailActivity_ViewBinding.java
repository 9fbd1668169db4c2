/*
 * Assigns ContractDetailActivity's two tab labels and its ViewPager from the view tree by id, and
 * on unbind sets those fields back to null. The one-argument constructor uses the activity
 * window's decor view as the search root.
 */
package com.teldevex.mortarcloud.contract;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class ContractDetailActivity_ViewBinding implements Unbinder {
  private ContractDetailActivity target;

  @UiThread
  public ContractDetailActivity_ViewBinding(ContractDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContractDetailActivity_ViewBinding(ContractDetailActivity target, View source) {
    this.target = target;

    // Required lookups: a missing view, or one of the wrong type, fails here with the quoted field
    // name.
    target.tbWeight = Utils.findRequiredViewAsType(source, R.id.tb_weight, "field 'tbWeight'", TextView.class);
    target.tbResult = Utils.findRequiredViewAsType(source, R.id.tb_result, "field 'tbResult'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractDetailActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbWeight = null;
    target.tbResult = null;
    target.viewPager = null;
  }
}
